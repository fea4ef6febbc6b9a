/*
 * Maps string page ids to Android screens and passes each screen its arguments outside the Intent.
 * navigate keeps the caller's map in the static extras field, picks the Activity class for the
 * page id, and start files that map under the class name in screenExtras before launching. The
 * started Activity then calls fillActivityFields. That method finds its map by class name, or
 * builds one from its Intent bundle when the bundle has entries. It then casts the values stored
 * under keys such as extra_id, extra_data, extra_code, extra_type and extra_title into the
 * Activity's fields. All this state is static and shared by every caller.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.normetix.quickngonline.business.cloudservice.model.WebViewParams;
import com.normetix.quickngonline.business.cloudservice.view.VoiceVerifyActivity;
import com.normetix.quickngonline.business.cloudservice.view.WebViewActivity;
import com.normetix.quickngonline.business.course.model.EvaluateViewParams;
import com.normetix.quickngonline.business.course.model.viewmodel.CourseExamResultViewModel;
import com.normetix.quickngonline.business.course.model.viewmodel.MyNGClassTrainingSimpleViewModel;
import com.normetix.quickngonline.business.course.view.ClassDetailActivity;
import com.normetix.quickngonline.business.course.view.CourseExamPageActivity;
import com.normetix.quickngonline.business.course.view.CourseExamResultActivity;
import com.normetix.quickngonline.business.course.view.EvaluationVerificationCodeActivity;
import com.normetix.quickngonline.business.course.view.MultiEvaluateActivity;
import com.normetix.quickngonline.business.course.view.NoClassInfoActivity;
import com.normetix.quickngonline.business.course.view.ScanCodeJoinClassComfirmActivity;
import com.normetix.quickngonline.business.course.view.StudyRuleActivity;
import com.normetix.quickngonline.business.mall.view.MallProductionDetailActivity;
import com.normetix.quickngonline.business.mall.view.MallProdutionListActivity;
import com.normetix.quickngonline.business.mall.view.PhoneRechargeActivity;
import com.normetix.quickngonline.business.mall.view.UserCreditDetailActivity;
import com.normetix.quickngonline.business.mall.view.UserCreditRankingActivity;
import com.normetix.quickngonline.business.user.view.ContactUsActivity;
import com.normetix.quickngonline.business.user.view.LoginActivity;
import com.normetix.quickngonline.business.user.view.UpdateUserInfoActivity;
import com.normetix.quickngonline.business.user.view.login2020.ResetPasswordEntryActivity;
import com.normetix.quickngonline.business.user.view.login2020.UserLogin2020Activity;
import com.normetix.quickngonline.business.user.view.login2020.UserSetPasswordActivity;
import com.normetix.quickngonline.business.user.view.ngonlinelogin.InputPhoneActivity;
import com.normetix.quickngonline.business.user.view.ngonlinelogin.LoginWithIdCardActivity;
import com.normetix.quickngonline.business.user.view.ngonlinelogin.LoginWithPhonePasswordActivity;
import com.normetix.quickngonline.business.user.view.ngonlinelogin.LoginWithUserIdActivity;
import com.normetix.quickngonline.business.user.view.ngonlinelogin.ResetPasswordActivity;

import java.util.HashMap;
import java.util.Map;

public final class RouteNavigator {
    /**
     * Holds the map from the most recent navigate call, null included; start reads it, so navigate
     * must set it before calling start.
     */
    private static Map extras;
    /**
     * Class name to the map last used to start that screen. Entries are only ever overwritten,
     * never removed, so fillActivityFields sees the latest map for that class even after other
     * screens were launched.
     */
    private static final Map<String, Map> screenExtras = new HashMap<>();

    /**
     * Every Intent passed here is built from a context and a class, so getComponent() is set.
     */
    private static void start(Context context, Intent intent) {
        // The put runs even when extras is null, which replaces an earlier map with null so the
        // screen gets none of a previous launch's values.
        screenExtras.put(intent.getComponent().getClassName(), extras);
        // Starting an Activity from a non-Activity context, such as an application context, needs
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void navigate(Context context, String pageId, Map ext, View triggerView) {
        // Set before the switch so start can read it. An unknown pageId matches no case, still
        // replaces extras, and starts nothing.
        extras = ext;

        // A null pageId makes the String switch throw NullPointerException. Each case builds an
        // explicit Intent with no extras, so arguments travel only through screenExtras. Screens
        // without a case in fillActivityFields, such as ContactUsActivity, VoiceVerifyActivity or
        // UserCreditRankingActivity, get their map stored but have no fields filled from it.
        switch (pageId) {
            case "study_rule": {
                start(context, new Intent(context, StudyRuleActivity.class));
                break;
            }
            case "class_detail": {
                start(context, new Intent(context, ClassDetailActivity.class));
                break;
            }
            case "course_exam_result": {
                start(context, new Intent(context, CourseExamResultActivity.class));
                break;
            }
            case "no_class_info": {
                start(context, new Intent(context, NoClassInfoActivity.class));
                break;
            }
            case "classevaluationverification": {
                start(context, new Intent(context, EvaluationVerificationCodeActivity.class));
                break;
            }
            case "multi_evaluation": {
                start(context, new Intent(context, MultiEvaluateActivity.class));
                break;
            }
            case "course_exam_page": {
                start(context, new Intent(context, CourseExamPageActivity.class));
                break;
            }
            case "scan_code_join_class_confirm": {
                start(context, new Intent(context, ScanCodeJoinClassComfirmActivity.class));
                break;
            }
            case "update_user_info": {
                start(context, new Intent(context, UpdateUserInfoActivity.class));
                break;
            }
            case "contact_us": {
                start(context, new Intent(context, ContactUsActivity.class));
                break;
            }
            case "login": {
                start(context, new Intent(context, LoginActivity.class));
                break;
            }
            case "reset_password_entry": {
                start(context, new Intent(context, ResetPasswordEntryActivity.class));
                break;
            }
            case "login2020": {
                start(context, new Intent(context, UserLogin2020Activity.class));
                break;
            }
            case "user_set_pwd": {
                start(context, new Intent(context, UserSetPasswordActivity.class));
                break;
            }
            case "login_phone": {
                // The id login_phone opens InputPhoneActivity, whose fields come from extra_id and
                // extra_data.
                start(context, new Intent(context, InputPhoneActivity.class));
                break;
            }
            case "reset_password": {
                start(context, new Intent(context, ResetPasswordActivity.class));
                break;
            }
            case "login_with_phone_pwd": {
                start(context, new Intent(context, LoginWithPhonePasswordActivity.class));
                break;
            }
            case "login_with_id_card": {
                start(context, new Intent(context, LoginWithIdCardActivity.class));
                break;
            }
            case "login_with_user_id": {
                start(context, new Intent(context, LoginWithUserIdActivity.class));
                break;
            }
            case "voice_verify": {
                start(context, new Intent(context, VoiceVerifyActivity.class));
                break;
            }
            case "web_view": {
                // WebViewActivity takes its whole configuration as one WebViewParams object under
                // extra_data.
                start(context, new Intent(context, WebViewActivity.class));
                break;
            }
            case "mall_production_list": {
                start(context, new Intent(context, MallProdutionListActivity.class));
                break;
            }
            case "phone_recharge": {
                start(context, new Intent(context, PhoneRechargeActivity.class));
                break;
            }
            case "mall_production_detail": {
                start(context, new Intent(context, MallProductionDetailActivity.class));
                break;
            }
            case "user_credit_detail": {
                start(context, new Intent(context, UserCreditDetailActivity.class));
                break;
            }
            case "user_credit_ranking": {
                start(context, new Intent(context, UserCreditRankingActivity.class));
                break;
            }
        }
    }

    /**
     * Meant to run inside the started Activity after navigate stored its map; it assigns public
     * fields directly, so those field names and types must match the casts below.
     */
    public static void fillActivityFields(Activity activity) {
        // Null when this class was never started through navigate or was last started with a null
        // map.
        Map extras = screenExtras.get(activity.getClass().getName());
        // A screen started with an Intent carries its values as extras, under the same keys; they
        // come before the values of the last navigate to that screen, which starts it without extras.
        Bundle bundle = activity.getIntent().getExtras();
        // A non-empty bundle replaces the stored map as a whole rather than merging: a bundle
        // holding only extra_id leaves extra_data null even if navigate supplied it.
        if (bundle != null && !bundle.isEmpty()) {
            extras = new HashMap();
            for (String key : bundle.keySet()) {
                // Values are copied key by key into a plain map so that the same casts below serve
                // both sources.
                extras.put(key, bundle.get(key));
            }
        }
        // Nothing to apply: there is no stored map and no bundle entries.
        if (extras == null) {
            return;
        }

        // Dispatch is by simple class name, so the case strings must match the Activity class
        // names exactly; a subclass or a renamed class matches no case and gets no fields.
        switch (activity.getClass().getSimpleName()) {
            case "StudyRuleActivity": {
                StudyRuleActivity target = (StudyRuleActivity) activity;
                // An absent key yields null, and a value of another type, such as a Long under
                // extra_id, throws ClassCastException at this cast.
                target.yunClassId = (Integer) extras.get("extra_id");
                break;
            }
            case "ClassDetailActivity": {
                ClassDetailActivity target = (ClassDetailActivity) activity;
                target.yunClassId = (Integer) extras.get("extra_id");
                // For this screen extra_data carries an Integer declare id, while for most others
                // the same key holds an object or an Intent.
                target.declareId = (Integer) extras.get("extra_data");
                break;
            }
            case "CourseExamResultActivity": {
                CourseExamResultActivity target = (CourseExamResultActivity) activity;
                target.resultViewModel = (CourseExamResultViewModel) extras.get("extra_data");
                target.courseId = (Integer) extras.get("extra_id");
                // Here extra_id is the course id and extra_code the class id, a different key
                // layout from StudyRuleActivity, where extra_id is the class id.
                target.yunClassId = (Integer) extras.get("extra_code");
                break;
            }
            case "NoClassInfoActivity": {
                NoClassInfoActivity target = (NoClassInfoActivity) activity;
                target.loginAccount = (String) extras.get("extra_id");
                target.userName = (String) extras.get("extra_title");
                // extra_data holds an Intent kept as classTargetIntent. The login and password
                // screens below fill that same field name from the same key.
                target.classTargetIntent = (Intent) extras.get("extra_data");
                break;
            }
            case "MultiEvaluateActivity": {
                MultiEvaluateActivity target = (MultiEvaluateActivity) activity;
                target.params = (EvaluateViewParams) extras.get("extra_data");
                break;
            }
            case "CourseExamPageActivity": {
                CourseExamPageActivity target = (CourseExamPageActivity) activity;
                target.courseId = (Integer) extras.get("extra_id");
                target.yunClassId = (Integer) extras.get("extra_code");
                break;
            }
            case "ScanCodeJoinClassComfirmActivity": {
                ScanCodeJoinClassComfirmActivity target = (ScanCodeJoinClassComfirmActivity) activity;
                // The screen receives its whole view model object under extra_data rather than
                // separate ids.
                target.mViewModel = (MyNGClassTrainingSimpleViewModel) extras.get("extra_data");
                break;
            }
            case "LoginActivity": {
                LoginActivity target = (LoginActivity) activity;
                // Only assigned when present, so loginType keeps its prior value when extra_type
                // is absent.
                if (extras.get("extra_type") != null) {
                    target.loginType = (Integer) extras.get("extra_type");
                }
                target.classTargetIntent = (Intent) extras.get("extra_data");
                break;
            }
            case "ResetPasswordEntryActivity": {
                ResetPasswordEntryActivity target = (ResetPasswordEntryActivity) activity;
                target.classTargetIntent = (Intent) extras.get("extra_data");
                // extra_id carries a phone number string here, not an Integer id, so callers must
                // store a String under that key for this screen.
                target.defaultPhoneNumber = (String) extras.get("extra_id");
                break;
            }
            case "UserLogin2020Activity": {
                UserLogin2020Activity target = (UserLogin2020Activity) activity;
                // There is no presence check here, unlike LoginActivity, so an absent extra_type
                // is not skipped.
                target.loginType = (Integer) extras.get("extra_type");
                target.classTargetIntent = (Intent) extras.get("extra_data");
                break;
            }
            case "UserSetPasswordActivity": {
                UserSetPasswordActivity target = (UserSetPasswordActivity) activity;
                // The phone number for setting a password arrives as a String under extra_id, like
                // the reset screens.
                target.phoneNumber = (String) extras.get("extra_id");
                target.classTargetIntent = (Intent) extras.get("extra_data");
                break;
            }
            case "InputPhoneActivity": {
                InputPhoneActivity target = (InputPhoneActivity) activity;
                target.classTargetIntent = (Intent) extras.get("extra_data");
                target.defaultPhoneNumber = (String) extras.get("extra_id");
                break;
            }
            case "ResetPasswordActivity": {
                ResetPasswordActivity target = (ResetPasswordActivity) activity;
                target.classTargetIntent = (Intent) extras.get("extra_data");
                target.phoneNumber = (String) extras.get("extra_id");
                break;
            }
            case "LoginWithPhonePasswordActivity": {
                LoginWithPhonePasswordActivity target = (LoginWithPhonePasswordActivity) activity;
                target.classTargetIntent = (Intent) extras.get("extra_data");
                break;
            }
            case "LoginWithIdCardActivity": {
                LoginWithIdCardActivity target = (LoginWithIdCardActivity) activity;
                target.classTargetIntent = (Intent) extras.get("extra_data");
                break;
            }
            case "LoginWithUserIdActivity": {
                LoginWithUserIdActivity target = (LoginWithUserIdActivity) activity;
                target.classTargetIntent = (Intent) extras.get("extra_data");
                break;
            }
            case "WebViewActivity": {
                WebViewActivity target = (WebViewActivity) activity;
                target.params = (WebViewParams) extras.get("extra_data");
                break;
            }
            case "PhoneRechargeActivity": {
                PhoneRechargeActivity target = (PhoneRechargeActivity) activity;
                // Both mall screens read an Integer product id from extra_id;
                // MallProdutionListActivity has no case and gets no fields.
                target.productId = (Integer) extras.get("extra_id");
                break;
            }
            case "MallProductionDetailActivity": {
                MallProductionDetailActivity target = (MallProductionDetailActivity) activity;
                target.productId = (Integer) extras.get("extra_id");
                break;
            }
        }
    }

    /**
     * Overload with no trigger view; ext may be null, and start then records null as the screen's
     * map.
     */
    public static void navigate(Context context, String pageId, Map ext) {
        navigate(context, pageId, ext, null);
    }

    /**
     * Starts the screen without arguments. Because start stores null for it, a later
     * fillActivityFields can only use Intent extras.
     */
    public static void navigate(Context context, String pageId) {
        navigate(context, pageId, null, null);
    }
}
