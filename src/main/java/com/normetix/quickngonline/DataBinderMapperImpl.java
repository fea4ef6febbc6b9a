/*
 * Turns a layout resource id and an inflated root view into the matching binding object for 49
 * layouts, and maps tag strings to layout ids and small ids to names. getDataBinder translates the
 * layout id to an index from 1 to 49 through layoutIdToIndex, and the case for that index builds
 * the binding only if the view's tag equals that layout's tag string. getLayoutId reads
 * LayoutNameLookup, convertBrIdToString reads BrIdLookup, and collectDependencies returns one
 * further mapper. All tables are static, filled once and then only read. Each layout appears in
 * the name table, the index table and the switch, and these three must agree.
 */
package com.normetix.quickngonline;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.normetix.quickngonline.databinding.ActivityAppEntranceBindingImpl;
import com.normetix.quickngonline.databinding.ActivityClassDetailBindingImpl;
import com.normetix.quickngonline.databinding.ActivityClassMain2020BindingImpl;
import com.normetix.quickngonline.databinding.ActivityClassMainBindingImpl;
import com.normetix.quickngonline.databinding.ActivityContactUsBindingImpl;
import com.normetix.quickngonline.databinding.ActivityCourseExamPageBindingImpl;
import com.normetix.quickngonline.databinding.ActivityCourseExamResultBindingImpl;
import com.normetix.quickngonline.databinding.ActivityEvaluationVerificationCodeBindingImpl;
import com.normetix.quickngonline.databinding.ActivityInputPhoneBindingImpl;
import com.normetix.quickngonline.databinding.ActivityLocationSelectorBindingImpl;
import com.normetix.quickngonline.databinding.ActivityLoginBindingImpl;
import com.normetix.quickngonline.databinding.ActivityLoginEntryBindingImpl;
import com.normetix.quickngonline.databinding.ActivityLoginWithAuthCodeBindingImpl;
import com.normetix.quickngonline.databinding.ActivityLoginWithIdCardBindingImpl;
import com.normetix.quickngonline.databinding.ActivityLoginWithPhonePasswordBindingImpl;
import com.normetix.quickngonline.databinding.ActivityLoginWithUserIdBindingImpl;
import com.normetix.quickngonline.databinding.ActivityNormetixProtocalBindingImpl;
import com.normetix.quickngonline.databinding.ActivityMainBindingImpl;
import com.normetix.quickngonline.databinding.ActivityMallProductionDetailBindingImpl;
import com.normetix.quickngonline.databinding.ActivityMallProdutionListBindingImpl;
import com.normetix.quickngonline.databinding.ActivityMultiEvaluateBindingImpl;
import com.normetix.quickngonline.databinding.ActivityNoClassInfoBindingImpl;
import com.normetix.quickngonline.databinding.ActivityPhoneRechargeBindingImpl;
import com.normetix.quickngonline.databinding.ActivityResetPasswordBindingImpl;
import com.normetix.quickngonline.databinding.ActivityResetPasswordEntryBindingImpl;
import com.normetix.quickngonline.databinding.ActivityScanCodeJoinClassComfirmBindingImpl;
import com.normetix.quickngonline.databinding.ActivityStudyRuleBindingImpl;
import com.normetix.quickngonline.databinding.ActivityUpdateUserInfoBindingImpl;
import com.normetix.quickngonline.databinding.ActivityUserCreditDetailBindingImpl;
import com.normetix.quickngonline.databinding.ActivityUserCreditRankingBindingImpl;
import com.normetix.quickngonline.databinding.ActivityUserLogin2020BindingImpl;
import com.normetix.quickngonline.databinding.ActivityUserSetPasswordBindingImpl;
import com.normetix.quickngonline.databinding.ActivityVoiceVerifyBindingImpl;
import com.normetix.quickngonline.databinding.ActivityWebViewBindingImpl;
import com.normetix.quickngonline.databinding.FragmentClassDetailBindingImpl;
import com.normetix.quickngonline.databinding.FragmentMultiEvaluateBindingImpl;
import com.normetix.quickngonline.databinding.FragmentNativeWebViewBindingImpl;
import com.normetix.quickngonline.databinding.FragmentNgClassListBindingImpl;
import com.normetix.quickngonline.databinding.FragmentUserInfoBindingImpl;
import com.normetix.quickngonline.databinding.FragmentWebViewBindingImpl;
import com.normetix.quickngonline.databinding.ItemGridMallProductionBindingImpl;
import com.normetix.quickngonline.databinding.ItemMultiEvaluateHeaderBindingImpl;
import com.normetix.quickngonline.databinding.ItemPhoneRechargeBindingImpl;
import com.normetix.quickngonline.databinding.ItemRecyclerUserCreditDetailBindingImpl;
import com.normetix.quickngonline.databinding.ViewClassEmptyBindingImpl;
import com.normetix.quickngonline.databinding.ViewClassListRefreshBindingImpl;
import com.normetix.quickngonline.databinding.ViewNgClassDetailHeaderBindingImpl;
import com.normetix.quickngonline.databinding.ViewNotCompleteInfoHeaderBindingImpl;
import com.normetix.quickngonline.databinding.ViewUserCreditRankingHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unknown input yields null or 0 rather than an exception. Exceptions arise when a known layout
 * comes with a view whose tag is missing or, in the single-view form, does not match that layout's
 * tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout resource id to a dense index from 1 to 49, which serves as the switch label in
     * getDataBinder. SparseIntArray.get returns 0 for an absent key, so 0 is reserved to mean "not
     * a layout of this mapper" and no layout is given index 0. The initial capacity of 49 equals
     * the number of put calls in the static block below, so the array need not grow while it is
     * filled.
     */
    private static final SparseIntArray layoutIdToIndex = new SparseIntArray(49);

    /**
     * Keeps the tag-to-layout-id table in its own nested class, so the Java runtime builds the map
     * only when the class is first touched. In the shown code that happens on the first
     * getLayoutId call with a non-null tag; getDataBinder never uses this table.
     */
    private static class LayoutNameLookup {
        /**
         * Keys are the exact tag strings of the form layout/<name>_0 that getDataBinder compares
         * against, and values are the R.layout ids. Capacity 49 matches the 49 entries put below.
         * Lookups are exact, so a key that differs in case or suffix misses and getLayoutId
         * returns 0.
         */
        static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(49);

        static {
            // Each key here must be the same literal, character for character, that the matching
            // case in getDataBinder tests. Otherwise a tag resolved through getLayoutId would lead
            // to a layout whose binder rejects that very tag.
            layoutNameToId.put("layout/activity_app_entrance_0", com.normetix.quickngonline.R.layout.activity_app_entrance);
            layoutNameToId.put("layout/activity_class_detail_0", com.normetix.quickngonline.R.layout.activity_class_detail);
            layoutNameToId.put("layout/activity_class_main_0", com.normetix.quickngonline.R.layout.activity_class_main);
            layoutNameToId.put("layout/activity_class_main2020_0", com.normetix.quickngonline.R.layout.activity_class_main2020);
            layoutNameToId.put("layout/activity_contact_us_0", com.normetix.quickngonline.R.layout.activity_contact_us);
            layoutNameToId.put("layout/activity_course_exam_page_0", com.normetix.quickngonline.R.layout.activity_course_exam_page);
            layoutNameToId.put("layout/activity_course_exam_result_0", com.normetix.quickngonline.R.layout.activity_course_exam_result);
            layoutNameToId.put("layout/activity_evaluation_verification_code_0", com.normetix.quickngonline.R.layout.activity_evaluation_verification_code);
            layoutNameToId.put("layout/activity_input_phone_0", com.normetix.quickngonline.R.layout.activity_input_phone);
            layoutNameToId.put("layout/activity_location_selector_0", com.normetix.quickngonline.R.layout.activity_location_selector);
            layoutNameToId.put("layout/activity_login_0", com.normetix.quickngonline.R.layout.activity_login);
            layoutNameToId.put("layout/activity_login_entry_0", com.normetix.quickngonline.R.layout.activity_login_entry);
            layoutNameToId.put("layout/activity_login_with_auth_code_0", com.normetix.quickngonline.R.layout.activity_login_with_auth_code);
            layoutNameToId.put("layout/activity_login_with_id_card_0", com.normetix.quickngonline.R.layout.activity_login_with_id_card);
            layoutNameToId.put("layout/activity_login_with_phone_password_0", com.normetix.quickngonline.R.layout.activity_login_with_phone_password);
            layoutNameToId.put("layout/activity_login_with_user_id_0", com.normetix.quickngonline.R.layout.activity_login_with_user_id);
            layoutNameToId.put("layout/activity_normetix_protocal_0", com.normetix.quickngonline.R.layout.activity_normetix_protocal);
            // activity_main sits between activity_normetix_protocal and
            // activity_mall_production_detail, here and in the index table. The order of puts
            // carries no meaning for a HashMap; only the key and value matter.
            layoutNameToId.put("layout/activity_main_0", com.normetix.quickngonline.R.layout.activity_main);
            layoutNameToId.put("layout/activity_mall_production_detail_0", com.normetix.quickngonline.R.layout.activity_mall_production_detail);
            layoutNameToId.put("layout/activity_mall_prodution_list_0", com.normetix.quickngonline.R.layout.activity_mall_prodution_list);
            layoutNameToId.put("layout/activity_multi_evaluate_0", com.normetix.quickngonline.R.layout.activity_multi_evaluate);
            layoutNameToId.put("layout/activity_no_class_info_0", com.normetix.quickngonline.R.layout.activity_no_class_info);
            layoutNameToId.put("layout/activity_phone_recharge_0", com.normetix.quickngonline.R.layout.activity_phone_recharge);
            layoutNameToId.put("layout/activity_reset_password_0", com.normetix.quickngonline.R.layout.activity_reset_password);
            layoutNameToId.put("layout/activity_reset_password_entry_0", com.normetix.quickngonline.R.layout.activity_reset_password_entry);
            layoutNameToId.put("layout/activity_scan_code_join_class_comfirm_0", com.normetix.quickngonline.R.layout.activity_scan_code_join_class_comfirm);
            layoutNameToId.put("layout/activity_study_rule_0", com.normetix.quickngonline.R.layout.activity_study_rule);
            layoutNameToId.put("layout/activity_update_user_info_0", com.normetix.quickngonline.R.layout.activity_update_user_info);
            layoutNameToId.put("layout/activity_user_credit_detail_0", com.normetix.quickngonline.R.layout.activity_user_credit_detail);
            layoutNameToId.put("layout/activity_user_credit_ranking_0", com.normetix.quickngonline.R.layout.activity_user_credit_ranking);
            // This key has an underscore before 2020, unlike activity_class_main2020 above. Both
            // are matched exactly, so the two spellings cannot be swapped.
            layoutNameToId.put("layout/activity_user_login_2020_0", com.normetix.quickngonline.R.layout.activity_user_login_2020);
            layoutNameToId.put("layout/activity_user_set_password_0", com.normetix.quickngonline.R.layout.activity_user_set_password);
            layoutNameToId.put("layout/activity_voice_verify_0", com.normetix.quickngonline.R.layout.activity_voice_verify);
            layoutNameToId.put("layout/activity_web_view_0", com.normetix.quickngonline.R.layout.activity_web_view);
            layoutNameToId.put("layout/fragment_class_detail_0", com.normetix.quickngonline.R.layout.fragment_class_detail);
            layoutNameToId.put("layout/fragment_multi_evaluate_0", com.normetix.quickngonline.R.layout.fragment_multi_evaluate);
            layoutNameToId.put("layout/fragment_native_web_view_0", com.normetix.quickngonline.R.layout.fragment_native_web_view);
            layoutNameToId.put("layout/fragment_ng_class_list_0", com.normetix.quickngonline.R.layout.fragment_ng_class_list);
            layoutNameToId.put("layout/fragment_user_info_0", com.normetix.quickngonline.R.layout.fragment_user_info);
            layoutNameToId.put("layout/fragment_web_view_0", com.normetix.quickngonline.R.layout.fragment_web_view);
            layoutNameToId.put("layout/item_grid_mall_production_0", com.normetix.quickngonline.R.layout.item_grid_mall_production);
            layoutNameToId.put("layout/item_multi_evaluate_header_0", com.normetix.quickngonline.R.layout.item_multi_evaluate_header);
            layoutNameToId.put("layout/item_phone_recharge_0", com.normetix.quickngonline.R.layout.item_phone_recharge);
            layoutNameToId.put("layout/item_recycler_user_credit_detail_0", com.normetix.quickngonline.R.layout.item_recycler_user_credit_detail);
            layoutNameToId.put("layout/view_class_empty_0", com.normetix.quickngonline.R.layout.view_class_empty);
            layoutNameToId.put("layout/view_class_list_refresh_0", com.normetix.quickngonline.R.layout.view_class_list_refresh);
            layoutNameToId.put("layout/view_ng_class_detail_header_0", com.normetix.quickngonline.R.layout.view_ng_class_detail_header);
            layoutNameToId.put("layout/view_not_complete_info_header_0", com.normetix.quickngonline.R.layout.view_not_complete_info_header);
            layoutNameToId.put("layout/view_user_credit_ranking_header_0", com.normetix.quickngonline.R.layout.view_user_credit_ranking_header);
        }
    }

    static {
        // Index values run from 1 to 49 in the same order as the name table, and each must equal
        // the case label in getDataBinder that builds the binding for that layout. For example,
        // activity_app_entrance gets 1, and case 1 constructs ActivityAppEntranceBindingImpl. If
        // two layouts were given the same index, both would reach one case, and its tag check
        // would then reject the layout whose tag differs.
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.activity_app_entrance, 1);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.activity_class_detail, 2);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.activity_class_main, 3);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.activity_class_main2020, 4);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.activity_contact_us, 5);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.activity_course_exam_page, 6);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.activity_course_exam_result, 7);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.activity_evaluation_verification_code, 8);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.activity_input_phone, 9);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.activity_location_selector, 10);
        // Worked example: getDataBinder(component, view, R.layout.activity_login) reads 11 here
        // and jumps to case 11, which requires the tag layout/activity_login_0.
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.activity_login, 11);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.activity_login_entry, 12);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.activity_login_with_auth_code, 13);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.activity_login_with_id_card, 14);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.activity_login_with_phone_password, 15);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.activity_login_with_user_id, 16);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.activity_normetix_protocal, 17);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.activity_main, 18);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.activity_mall_production_detail, 19);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.activity_mall_prodution_list, 20);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.activity_multi_evaluate, 21);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.activity_no_class_info, 22);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.activity_phone_recharge, 23);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.activity_reset_password, 24);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.activity_reset_password_entry, 25);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.activity_scan_code_join_class_comfirm, 26);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.activity_study_rule, 27);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.activity_update_user_info, 28);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.activity_user_credit_detail, 29);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.activity_user_credit_ranking, 30);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.activity_user_login_2020, 31);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.activity_user_set_password, 32);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.activity_voice_verify, 33);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.activity_web_view, 34);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.fragment_class_detail, 35);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.fragment_multi_evaluate, 36);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.fragment_native_web_view, 37);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.fragment_ng_class_list, 38);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.fragment_user_info, 39);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.fragment_web_view, 40);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.item_grid_mall_production, 41);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.item_multi_evaluate_header, 42);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.item_phone_recharge, 43);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.item_recycler_user_credit_detail, 44);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.view_class_empty, 45);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.view_class_list_refresh, 46);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.view_ng_class_detail_header, 47);
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.view_not_complete_info_header, 48);
        // 49 is the highest index and the last put, matching the capacity of 49 and the last case
        // label in the switch.
        layoutIdToIndex.put(com.normetix.quickngonline.R.layout.view_user_credit_ranking_header, 49);
    }

    /**
     * Looks up the index for layoutId and rejects a view without a tag. The switch then checks
     * that the tag names the same layout before constructing its binding from the given component
     * and view. Returns null when layoutId is not one of the 49 layouts in the table; in that case
     * neither the view nor its tag is examined.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layoutId missing from the table yields 0 from SparseIntArray.get.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        // Only the listed indices 1 to 49 pass this test. A 0 skips the whole block and ends at
        // the return null below.
        if(localizedLayoutId > 0) {
            // The tag is read as a plain Object, and each case compares it with String.equals. A
            // tag that is not a String therefore never matches and leads to that case's
            // IllegalArgumentException.
            final Object tag = view.getTag();
            // A null tag is refused here, before the switch, instead of being reported as a
            // mismatch for one particular layout.
            if(tag == null) {
                // This is a plain RuntimeException, not an IllegalArgumentException, so a caller
                // that catches only the latter will not catch this failure.
                throw new RuntimeException("view must have a tag");
            }
            // Every index from 1 to 49 has a case, and each case either returns or throws. Control
            // therefore reaches the return null below only for layouts outside the table.
            switch(localizedLayoutId) {
                case  1:
                    // Calling equals on the literal keeps the comparison valid whatever type the
                    // tag has; the tag is already known to be non-null here.
                    if ("layout/activity_app_entrance_0".equals(tag)) {
                        // The component and view go straight to the binding's constructor; the
                        // mapper keeps no reference to either, and a new binding is built on every
                        // successful call.
                        return new ActivityAppEntranceBindingImpl(component, view);
                    }
                    // The tag is appended by string concatenation, so the message shows its
                    // toString value. A tag that belongs to another layout can then be seen
                    // directly.
                    throw new IllegalArgumentException("The tag for activity_app_entrance is invalid. Received: " + tag);
                case  2:
                    if ("layout/activity_class_detail_0".equals(tag)) {
                        return new ActivityClassDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_class_detail is invalid. Received: " + tag);
                case  3:
                    if ("layout/activity_class_main_0".equals(tag)) {
                        return new ActivityClassMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_class_main is invalid. Received: " + tag);
                case  4:
                    // Cases 3 and 4 differ only by the 2020 suffix. A view tagged
                    // layout/activity_class_main_0 but passed with
                    // R.layout.activity_class_main2020 reaches this case, fails the check and
                    // throws.
                    if ("layout/activity_class_main2020_0".equals(tag)) {
                        return new ActivityClassMain2020BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_class_main2020 is invalid. Received: " + tag);
                case  5:
                    if ("layout/activity_contact_us_0".equals(tag)) {
                        return new ActivityContactUsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
                // Cases 6 and 7 are two distinct layouts whose tags share the prefix
                // layout/activity_course_exam_; only the full string decides which binding is
                // built.
                case  6:
                    if ("layout/activity_course_exam_page_0".equals(tag)) {
                        return new ActivityCourseExamPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_course_exam_page is invalid. Received: " + tag);
                case  7:
                    if ("layout/activity_course_exam_result_0".equals(tag)) {
                        return new ActivityCourseExamResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_course_exam_result is invalid. Received: " + tag);
                case  8:
                    if ("layout/activity_evaluation_verification_code_0".equals(tag)) {
                        return new ActivityEvaluationVerificationCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_evaluation_verification_code is invalid. Received: " + tag);
                case  9:
                    if ("layout/activity_input_phone_0".equals(tag)) {
                        return new ActivityInputPhoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_input_phone is invalid. Received: " + tag);
                case  10:
                    if ("layout/activity_location_selector_0".equals(tag)) {
                        return new ActivityLocationSelectorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_location_selector is invalid. Received: " + tag);
                case  11:
                    // A view tagged layout/activity_login_entry_0 but passed with
                    // R.layout.activity_login lands here and throws. Equality is exact, so a
                    // shared prefix does not count.
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                case  12:
                    if ("layout/activity_login_entry_0".equals(tag)) {
                        return new ActivityLoginEntryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_entry is invalid. Received: " + tag);
                case  13:
                    if ("layout/activity_login_with_auth_code_0".equals(tag)) {
                        return new ActivityLoginWithAuthCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_with_auth_code is invalid. Received: " + tag);
                case  14:
                    if ("layout/activity_login_with_id_card_0".equals(tag)) {
                        return new ActivityLoginWithIdCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_with_id_card is invalid. Received: " + tag);
                case  15:
                    if ("layout/activity_login_with_phone_password_0".equals(tag)) {
                        return new ActivityLoginWithPhonePasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_with_phone_password is invalid. Received: " + tag);
                case  16:
                    if ("layout/activity_login_with_user_id_0".equals(tag)) {
                        return new ActivityLoginWithUserIdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_with_user_id is invalid. Received: " + tag);
                case  17:
                    if ("layout/activity_normetix_protocal_0".equals(tag)) {
                        return new ActivityNormetixProtocalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_normetix_protocal is invalid. Received: " + tag);
                // The case number follows the index assigned in the table rather than alphabetical
                // order, which is why activity_main comes after activity_normetix_protocal.
                case  18:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case  19:
                    if ("layout/activity_mall_production_detail_0".equals(tag)) {
                        return new ActivityMallProductionDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mall_production_detail is invalid. Received: " + tag);
                case  20:
                    if ("layout/activity_mall_prodution_list_0".equals(tag)) {
                        return new ActivityMallProdutionListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mall_prodution_list is invalid. Received: " + tag);
                case  21:
                    if ("layout/activity_multi_evaluate_0".equals(tag)) {
                        return new ActivityMultiEvaluateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_multi_evaluate is invalid. Received: " + tag);
                case  22:
                    if ("layout/activity_no_class_info_0".equals(tag)) {
                        return new ActivityNoClassInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_no_class_info is invalid. Received: " + tag);
                case  23:
                    if ("layout/activity_phone_recharge_0".equals(tag)) {
                        return new ActivityPhoneRechargeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_phone_recharge is invalid. Received: " + tag);
                case  24:
                    if ("layout/activity_reset_password_0".equals(tag)) {
                        return new ActivityResetPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
                // activity_reset_password_entry does not accept case 24's tag
                // layout/activity_reset_password_0, and case 24 does not accept this one. A view
                // of either layout must carry its own full tag.
                case  25:
                    if ("layout/activity_reset_password_entry_0".equals(tag)) {
                        return new ActivityResetPasswordEntryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reset_password_entry is invalid. Received: " + tag);
                case  26:
                    if ("layout/activity_scan_code_join_class_comfirm_0".equals(tag)) {
                        return new ActivityScanCodeJoinClassComfirmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_scan_code_join_class_comfirm is invalid. Received: " + tag);
                case  27:
                    if ("layout/activity_study_rule_0".equals(tag)) {
                        return new ActivityStudyRuleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_study_rule is invalid. Received: " + tag);
                case  28:
                    if ("layout/activity_update_user_info_0".equals(tag)) {
                        return new ActivityUpdateUserInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_update_user_info is invalid. Received: " + tag);
                case  29:
                    if ("layout/activity_user_credit_detail_0".equals(tag)) {
                        return new ActivityUserCreditDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_credit_detail is invalid. Received: " + tag);
                case  30:
                    if ("layout/activity_user_credit_ranking_0".equals(tag)) {
                        return new ActivityUserCreditRankingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_credit_ranking is invalid. Received: " + tag);
                case  31:
                    if ("layout/activity_user_login_2020_0".equals(tag)) {
                        return new ActivityUserLogin2020BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_login_2020 is invalid. Received: " + tag);
                case  32:
                    if ("layout/activity_user_set_password_0".equals(tag)) {
                        return new ActivityUserSetPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_set_password is invalid. Received: " + tag);
                case  33:
                    if ("layout/activity_voice_verify_0".equals(tag)) {
                        return new ActivityVoiceVerifyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_voice_verify is invalid. Received: " + tag);
                case  34:
                    if ("layout/activity_web_view_0".equals(tag)) {
                        return new ActivityWebViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
                // Indices 35 to 40 cover the fragment_ layouts. They go through the same tag check
                // and the same two-argument constructor call as the activity layouts.
                case  35:
                    if ("layout/fragment_class_detail_0".equals(tag)) {
                        return new FragmentClassDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_class_detail is invalid. Received: " + tag);
                case  36:
                    if ("layout/fragment_multi_evaluate_0".equals(tag)) {
                        return new FragmentMultiEvaluateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_multi_evaluate is invalid. Received: " + tag);
                case  37:
                    if ("layout/fragment_native_web_view_0".equals(tag)) {
                        return new FragmentNativeWebViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_native_web_view is invalid. Received: " + tag);
                case  38:
                    if ("layout/fragment_ng_class_list_0".equals(tag)) {
                        return new FragmentNgClassListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ng_class_list is invalid. Received: " + tag);
                case  39:
                    if ("layout/fragment_user_info_0".equals(tag)) {
                        return new FragmentUserInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
                // fragment_web_view (case 40) and activity_web_view (case 34) have separate
                // indices and separate binding classes. A fragment_web_view view passed with the
                // activity_web_view layout id reaches case 34 and throws.
                case  40:
                    if ("layout/fragment_web_view_0".equals(tag)) {
                        return new FragmentWebViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
                // Indices 41 to 44 are the item_ layouts. No binding is cached, so every call for
                // an item view constructs a fresh binding object.
                case  41:
                    if ("layout/item_grid_mall_production_0".equals(tag)) {
                        return new ItemGridMallProductionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_grid_mall_production is invalid. Received: " + tag);
                case  42:
                    if ("layout/item_multi_evaluate_header_0".equals(tag)) {
                        return new ItemMultiEvaluateHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_multi_evaluate_header is invalid. Received: " + tag);
                case  43:
                    if ("layout/item_phone_recharge_0".equals(tag)) {
                        return new ItemPhoneRechargeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_phone_recharge is invalid. Received: " + tag);
                case  44:
                    if ("layout/item_recycler_user_credit_detail_0".equals(tag)) {
                        return new ItemRecyclerUserCreditDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recycler_user_credit_detail is invalid. Received: " + tag);
                // Indices 45 to 49 are the view_ layouts, the last group in the table.
                case  45:
                    if ("layout/view_class_empty_0".equals(tag)) {
                        return new ViewClassEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_class_empty is invalid. Received: " + tag);
                case  46:
                    if ("layout/view_class_list_refresh_0".equals(tag)) {
                        return new ViewClassListRefreshBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_class_list_refresh is invalid. Received: " + tag);
                case  47:
                    if ("layout/view_ng_class_detail_header_0".equals(tag)) {
                        return new ViewNgClassDetailHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_ng_class_detail_header is invalid. Received: " + tag);
                case  48:
                    if ("layout/view_not_complete_info_header_0".equals(tag)) {
                        return new ViewNotCompleteInfoHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_not_complete_info_header is invalid. Received: " + tag);
                // Index 49 is the final case. A layout that is added needs a new index after it,
                // plus matching entries in both static tables; otherwise the lookup or the switch
                // misses it and the method returns null.
                case  49:
                    if ("layout/view_user_credit_ranking_header_0".equals(tag)) {
                        return new ViewUserCreditRankingHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_user_credit_ranking_header is invalid. Received: " + tag);
            }
        }
        // Reached for any layoutId absent from layoutIdToIndex, including 0 and negative values;
        // nothing is thrown in that case.
        return null;
    }

    /**
     * Multi-view form of the lookup. It returns null for a null or empty array, reads only the tag
     * of views[0], and throws when that tag is null for a known layout. The switch below has no
     * cases, so a known layout with a tagged first view still gets null; none of the 49 layouts is
     * bound through this method.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked before the table lookup, so an empty array returns null even for a known
        // layoutId, and views[0] is never read out of range.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as in the single-view method: 0 means the layout is not listed.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; views[1] onward are never inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Same null-tag failure as in the single-view method. It fires even though the
                // empty switch would return null anyway.
                throw new RuntimeException("view must have a tag");
            }
            // The switch is empty, so every index passes through it unmatched and execution
            // continues to the return null below.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a tag string to its R.layout id. It returns 0 for a null tag or for any
     * string not in LayoutNameLookup. Example: layout/activity_main_0 yields
     * R.layout.activity_main, while layout/activity_main_1, or activity_main without the prefix,
     * yields 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns before LayoutNameLookup is referenced, so it gives the same 0 as a
        // miss without triggering construction of that map.
        if (tag == null) {
            return 0;
        }
        // The first call that reaches here initializes LayoutNameLookup and runs its static block
        // once; later calls only read the finished map.
        Integer tmpVal = LayoutNameLookup.layoutNameToId.get(tag);
        // The Integer is unboxed only after the null check, because unboxing a missing entry would
        // throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name registered in BrIdLookup for an id: 0 gives "_all", 1 gives "creditItem"
     * and 2 gives "viewModel". SparseArray.get returns null for any other id, and that null is
     * returned unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = BrIdLookup.brIdToName.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new list on every call, holding one new instance of the mapper from the
     * com.android.databinding.library.baseAdapters package. The capacity of 1 matches that single
     * entry, and nothing from this class's own tables is added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Like LayoutNameLookup, this is a nested holder, so the table is built on first use; in the
     * shown code that is the first convertBrIdToString call.
     */
    private static class BrIdLookup {
        /**
         * Capacity 3 equals the three ids put in the block below.
         */
        static final SparseArray<String> brIdToName = new SparseArray<String>(3);

        static {
            // Key 0 can be used here, unlike in layoutIdToIndex, because SparseArray.get signals
            // an absent key with null rather than with 0.
            brIdToName.put(0, "_all");
            brIdToName.put(1, "creditItem");
            brIdToName.put(2, "viewModel");
        }
    }
}
