/*
 * Base activity that applies status bar styling, injects dependencies, binds a layout through data
 * binding and provides shared progress UI. onCreate runs in a fixed order: status bar setup before
 * super.onCreate, then injection, then layout inflation and binding when the subclass gives a
 * positive layout id, then the custom action bar, and last the subclass hook onCreateView. One
 * ProgressDialog and one SVProgressHUD are each built on first use and reused for later calls.
 * setTitle also writes to the custom action bar title, but only after initActionBar has created
 * it.
 */
package com.normetix.quickngonline.basic.view;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.githang.statusbar.StatusBarCompat;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.ComponentInjector;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.basic.injection.AppComponent;
import com.normetix.quickngonline.basic.injection.BaseComponent;
import com.normetix.quickngonline.basic.injection.BaseModule;
import com.normetix.quickngonline.basic.injection.DaggerBaseComponent;
import com.normetix.quickngonline.basic.model.IHUDStatus;
import com.normetix.quickngonline.util.KeyboardUtils;
import com.normetix.quickngonline.util.ProgressUtils;

/**
 * B is the generated binding class for the layout returned by getLayoutId.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity implements BaseView {

    /**
     * Values returned by getActionBarTitleStyle, which initActionBar reads to place the custom
     * title.
     */
    protected static final int ACTION_BAR_TITLE_STYLE_ANDROID = 0;
    protected static final int ACTION_BAR_TITLE_STYLE_IOS = 1;

    /**
     * Stays null when getLayoutId returns 0 or less, because onCreate then inflates nothing.
     */
    protected B viewBinding;
    private SVProgressHUD progressHUD;
    private ProgressDialog progressDlg;
    private TextView txtCustomTitle;
    private BaseModule baseModule;

    /**
     * Walks the view tree depth first and recolors only leaf TextViews. A ViewGroup is descended
     * into but never recolored itself.
     */
    private void setTextViewColor(View view){
        if (view instanceof ViewGroup){
            ViewGroup viewGroup = (ViewGroup) view;
            int count = viewGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = viewGroup.getChildAt(i);
                setTextViewColor(child);
            }
        }else if (view instanceof TextView){
            TextView textView = (TextView) view;
            textView.setTextColor(this.getResources().getColor(R.color.normetix_text_color_content));
        }
    }

    /**
     * On Lollipop and later, the translucent flag is added and then cleared, and the layout flags
     * let content draw under a status bar painted transparent. Below Lollipop, only the
     * translucent flag stays set.
     */
    private void setTransparentStatusBar() {
        Window window = getWindow();
        // Translucent status bar
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Status bar color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Keeps the module so getBaseModule can return it, and builds the per-view component on top of
     * the app-wide component before injecting this activity.
     */
    private void setupComponent(AppComponent appComponent, BaseModule baseModule) {
        this.baseModule = baseModule;
        BaseComponent baseComponent = DaggerBaseComponent.builder()
                .baseModule(baseModule)
                .appComponent(appComponent)
                .build();
        new ComponentInjector<>(BaseComponent.class, baseComponent).inject(this);
    }

    @Override
    public void dismissProgressText() {
        // Does nothing if the dialog was never created or is already hidden, so calling it
        // repeatedly is harmless.
        if (progressDlg != null && progressDlg.isShowing()) {
            progressDlg.dismiss();
        }
    }

    @Override
    public BaseModule getBaseModule() {
        return baseModule;
    }

    /**
     * Subclasses override this to return ACTION_BAR_TITLE_STYLE_IOS for a centered title.
     */
    protected int getActionBarTitleStyle() {
        return ACTION_BAR_TITLE_STYLE_ANDROID;
    }

    /**
     * Does nothing when the theme gives no support action bar, so txtCustomTitle then stays null.
     */
    protected void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The view is inflated with no parent, so its layout params are set by hand on the
            // next line.
            RelativeLayout viewCustomActionbar = (RelativeLayout) getLayoutInflater().inflate(R.layout.view_normetix_actionbar, null, false);
            viewCustomActionbar.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            txtCustomTitle = (TextView) viewCustomActionbar.findViewById(R.id.txt_title);
            RelativeLayout.LayoutParams txtCustomTitleLayoutParams = (RelativeLayout.LayoutParams) txtCustomTitle.getLayoutParams();
            int titleStyle = getActionBarTitleStyle();
            // Any style value other than the two constants leaves the margin and gravity from the
            // XML layout.
            switch (titleStyle) {
                case ACTION_BAR_TITLE_STYLE_IOS:
                    // The iOS style centers the text and adds a 32 dp right margin. The Android
                    // style sets that margin to 0 and aligns the text left.
                    txtCustomTitleLayoutParams.rightMargin = KeyboardUtils.dp2px(this, 32);
                    txtCustomTitle.setGravity(Gravity.CENTER);
                    break;
                case ACTION_BAR_TITLE_STYLE_ANDROID:
                    txtCustomTitleLayoutParams.rightMargin = KeyboardUtils.dp2px(this, 0);
                    txtCustomTitle.setGravity(Gravity.LEFT);
                    break;
            }
            ImageView imgBack = (ImageView) viewCustomActionbar.findViewById(R.id.img_back);
            imgBack.setImageDrawable(KeyboardUtils.getBackDrawable(this));
            // The custom back image and the home item in onOptionsItemSelected both go through
            // onBackPressed.
            imgBack.setOnClickListener(view -> onBackPressed());

            // Setting only DISPLAY_SHOW_CUSTOM hides the default title and home views, leaving
            // just the custom view.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(viewCustomActionbar);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                actionBar.setElevation(1);
            }
        }
    }

    protected Boolean isStatusBarTransparent(){
        return false;
    }

    protected Boolean isNeedStatusBarColor(){
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // These window calls run before super.onCreate and before the content view is set. When
        // both hooks return true, setStatusBarColor runs after the transparent setup.
        if (isStatusBarTransparent()) {
            setTransparentStatusBar();
        }
        if (isNeedStatusBarColor()){
            setStatusBarColor();
        }

        super.onCreate(savedInstanceState);
        // Injection runs before the layout and before onCreateView, so injected fields are already
        // set when the subclass hook runs.
        setupComponent(AppContext.getComponent(), new BaseModule(this, this));
        // A layout id of 0 or less skips inflation, leaves viewBinding null and sets no content
        // view.
        if (getLayoutId() > 0) {
            View root = LayoutInflater.from(this).inflate(getLayoutId(), null, false);
            viewBinding = DataBindingUtil.bind(root);
            setContentView(root);
        }
        initActionBar();
        // The subclass hook runs last, after the binding, the injected fields and the action bar
        // exist.
        onCreateView(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract void onCreateView(@Nullable Bundle savedInstanceState);

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home/up item is handled as a back press and is consumed by returning true.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Below M the color is statistic_color_text, and from M on it is normetix_bg_content.
     */
    protected void setStatusBarColor(){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.statistic_color_text), true);
        } else {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.normetix_bg_content), true);
        }
    }

    /**
     * Calls made before initActionBar update only the activity title, because txtCustomTitle is
     * still null then.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (txtCustomTitle != null) {
            txtCustomTitle.setText(title);
        }
    }

    /**
     * The HUD is created once and reused. Types -1, 0 and 1 pick error, info and success. Any other type
     * creates the HUD but shows nothing.
     */
    public void showHUD(final String prompt, final int type) {
        if (progressHUD == null) {
            progressHUD = new SVProgressHUD(this);
        }
        switch (type) {
            case IHUDStatus.STATUS_ERROR:
                progressHUD.showErrorWithStatus(prompt);
                break;
            case IHUDStatus.STATUS_INFO:
                progressHUD.showInfoWithStatus(prompt);
                break;
            case IHUDStatus.STATUS_SUCCESS:
                progressHUD.showSuccessWithStatus(prompt);
                break;
        }
    }

    /**
     * Synchronized on the activity. The dialog is created once, and its dismiss listener calls
     * onProgressDismiss after every dismissal. When cancelable is true, Back cancels the dialog
     * but an outside touch does not. The key listener is cleared so that a lock set by an earlier
     * non-cancelable call is undone.
     */
    @Override
    public synchronized void showProgressText(final CharSequence msg,final boolean cancelable) {
        if (progressDlg == null) {
            progressDlg = ProgressUtils.createProgressDialog(this);
            progressDlg.setOnDismissListener(dialogInterface -> onProgressDismiss());
        }
        progressDlg.show();
        progressDlg.setMessage(msg);
        if (cancelable){
            progressDlg.setCancelable(true);
            progressDlg.setCanceledOnTouchOutside(false);
            progressDlg.setOnKeyListener(null);
        }else {
            KeyboardUtils.disableCancel(progressDlg);
        }
        // Recoloring runs after show(), once the dialog window's decor view holds the message
        // text.
        setTextViewColor(progressDlg.getWindow().getDecorView());
    }

    /**
     * Empty hook that subclasses override to react whenever the progress dialog is dismissed.
     */
    protected void onProgressDismiss() {
    }

    /**
     * Finishes the activity with the slide_right_out exit animation, while the activity underneath
     * uses activity_stay.
     */
    @Override
    public void viewFinish() {
        finish();
        overridePendingTransition(R.anim.activity_stay, R.anim.slide_right_out);
    }
}
