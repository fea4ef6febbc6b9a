/*
 * Implements BaseComponent for one screen from a BaseModule and a parent AppComponent. The Builder
 * requires both. initialize turns them into providers: the Application is fetched from the parent
 * on each request. The Context and BaseView come from BaseModule and are cached after first use.
 * Both inject methods are no-ops, so the component's only effect is through its three getters.
 */
package com.normetix.quickngonline.basic.injection;

import android.app.Application;
import android.content.Context;
import android.databinding.ViewDataBinding;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.basic.view.BaseFragment;
import com.normetix.quickngonline.basic.view.BaseView;

import javax.inject.Provider;

public final class DaggerBaseComponent implements BaseComponent {
  private Provider<Application> getApplicationProvider;

  private Provider<Context> provideCurrentContextProvider;

  private Provider<BaseView> provideBaseViewProvider;

  private DaggerBaseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The application provider captures builder.appComponent when this runs and asks that component
   * on every get(). The context and view providers are wrapped with DoubleCheck.provider, as in
   * DaggerAppComponent.
   */
  private void initialize(final Builder builder) {
    this.getApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // If the parent returns null, checkNotNull throws NullPointerException with this
            // message.
            return Preconditions.checkNotNull(
                appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.provideCurrentContextProvider =
        DoubleCheck.provider(BaseModule_ProvideCurrentContextFactory.create(builder.baseModule));
    this.provideBaseViewProvider =
        DoubleCheck.provider(BaseModule_ProvideBaseViewFactory.create(builder.baseModule));
  }

  @Override
  public Application getApplication() {
    return getApplicationProvider.get();
  }

  /**
   * Returns the same Context object on every call within this component, as captured by
   * BaseModule.
   */
  @Override
  public Context getCurrentContext() {
    return provideCurrentContextProvider.get();
  }

  @Override
  public BaseView getBaseView() {
    return provideBaseViewProvider.get();
  }

  /**
   * Does nothing: no members are injected into the activity.
   */
  @Override
  public void inject(BaseActivity<ViewDataBinding> baseView) {
    MembersInjectors.noOp().injectMembers(baseView);
  }

  /**
   * Does nothing: no members are injected into the fragment.
   */
  @Override
  public void inject(BaseFragment<ViewDataBinding> baseFragment) {
    MembersInjectors.noOp().injectMembers(baseFragment);
  }

  public static final class Builder {
    private BaseModule baseModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Unlike DaggerAppComponent.Builder, neither dependency has a default, so both setters must be
     * called before build().
     */
    public BaseComponent build() {
      if (baseModule == null) {
        throw new IllegalStateException(BaseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBaseComponent(this);
    }

    /**
     * A null argument is rejected here by checkNotNull rather than later at build().
     */
    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }

    /**
     * A null argument is rejected here by checkNotNull rather than later at build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
