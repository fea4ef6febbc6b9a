/*
 * Base for presenters that tie together a view, the current user, a main interactor and a context.
 * PresenterBuilder collects these and requires all four. It creates the requested presenter class
 * by reflection, then calls init and after that bindInteractors with any extra interactors. The
 * context is held weakly.
 */
package com.normetix.quickngonline.basic.presenter;

import android.content.Context;

import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.basic.marker.AppMarker;
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BasePresenter<I extends AppMarker, V extends BaseView> {
    /**
     * Held weakly so the presenter does not keep a context alive; read it through getContext.
     */
    protected WeakReference<Context> contextRef;
    protected UserInfoModel userInfo;
    protected V view;
    protected I interactor;

    protected BasePresenter() {
    }

    /**
     * Called by PresenterBuilder.create right after instantiation. contextRef is null until then,
     * so calling getContext first throws NullPointerException.
     */
    public void init(Context context, V view, UserInfoModel user, I interactor) {
        contextRef = new WeakReference<>(context);
        this.view = view;
        this.userInfo = user;
        this.interactor = interactor;
    }

    protected Context getContext() {
        Context context = contextRef.get();
        if (context == null) {
            // Once the weak reference is cleared, callers receive the application context rather
            // than the one passed to init.
            context = AppContext.getComponent().getApplication();
        }
        return context;
    }

    /**
     * Empty by default, for subclasses to override. It receives null when addInteractor was never
     * called.
     */
    public void bindInteractors(List<AppMarker> interactors) {

    }

    public static final class PresenterBuilder<I extends AppMarker, V extends BaseView> {
        private Context context;
        private UserInfoModel user;
        private I interactor;
        private V view;
        protected List<AppMarker> extraInteractors;

        public PresenterBuilder() {
        }

        public PresenterBuilder<I, V> setContext(Context context) {
            this.context = context;
            return this;
        }

        public PresenterBuilder<I, V> setInteractor(I interactor) {
            this.interactor = interactor;
            return this;
        }

        /**
         * An unchecked cast, so a view of the wrong type is not caught here.
         */
        public PresenterBuilder<I, V> setView(BaseView view) {
            this.view = (V) view;
            return this;
        }

        public PresenterBuilder<I, V> setUser(UserInfoModel user) {
            this.user = user;
            return this;
        }

        public PresenterBuilder<I, V> addInteractor(AppMarker interactor) {
            if (this.extraInteractors == null) {
                this.extraInteractors = new ArrayList<>();
            }
            this.extraInteractors.add(interactor);
            return this;
        }


        /**
         * Checks run in order (context, view, user, interactor) and only the first missing one is
         * reported. A missing interactor throws IllegalArgumentException; the other three throw
         * IllegalStateException.
         */
        public <P extends BasePresenter<I, V>> P create(Class<P> cls) {
            P p = null;

            if (this.context == null) {
                throw new IllegalStateException("Current Context required.");
            }
            if (this.view == null) {
                throw new IllegalStateException("BaseView required.");
            }
            if (this.user == null) {
                throw new IllegalStateException("Global User required.");
            }
            if (this.interactor == null) {
                throw new IllegalArgumentException("Interactor required.");
            }

            // Needs a no-argument constructor the builder can reach. On instantiation, access or
            // security failure the stack trace is printed and null is returned.
            try {
                p = cls.newInstance();
                p.init(context, view, user, interactor);
                p.bindInteractors(this.extraInteractors);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e1) {
                e1.printStackTrace();
            } catch (SecurityException e2) {
                e2.printStackTrace();
            }
            return p;
        }
    }
}
