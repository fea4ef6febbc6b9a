/*
 * Binds one row of the class list for each MyNGClassTrainingSimpleViewModel: title, study stats,
 * an evaluation button, organization, training dates, year, cover image and a nested chip list of
 * class types. Each optional part sets its visibility in both branches, so a recycled row never
 * keeps another item's state. convert only registers taps on the evaluation button. The owning
 * screen must pass them to globalClickAction, which shows a tip or enters the class through
 * ClassEntryRouter depending on evaluateTitle.
 */
package com.normetix.quickngonline.business.course.view.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import app.navigation.RouteNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.view.adapter.RecyclerViewBaseViewHolder;
import com.normetix.quickngonline.basic.view.hud.NormetixHUDInfoViewModel;
import com.normetix.quickngonline.basic.view.hud.NormetixInfoHUD;
import com.normetix.quickngonline.basic.view.hud.NormetixToastView;
import com.normetix.quickngonline.business.course.model.viewmodel.MyNGClassTrainingSimpleViewModel;
import com.normetix.quickngonline.course.router.ClassEntryRouter;
import com.normetix.quickngonline.util.DateUtils;
import com.normetix.quickngonline.util.ImageUtils;
import com.normetix.quickngonline.util.ListUtils;

import java.util.Date;
import java.util.HashMap;

public class ClassItemAdapter extends BaseQuickAdapter<MyNGClassTrainingSimpleViewModel, RecyclerViewBaseViewHolder> {

    public ClassItemAdapter() {
        super(R.layout.item_class_list);
    }

    @Override
    protected void convert(@NonNull RecyclerViewBaseViewHolder helper, MyNGClassTrainingSimpleViewModel item) {
        // 班级标题
        helper.setText(R.id.txt_class_title, item.className);
        // 学习记录项(yunClassId为0时隐藏)
        if (item.yunClassId != 0) {
            helper.setText(R.id.txt_learned_lesson_count, item.classStudyDuration);
            helper.setText(R.id.txt_learned_time, item.classStudyHours);
            helper.setText(R.id.txt_finish_rate, item.studyProgress);

            // setGone with true shows a view and false removes it, as the hide-when-0 comment
            // above bears out; all three stat blocks show or hide together.
            helper.setGone(R.id.llayout_learned_lesson_count, true);
            helper.setGone(R.id.llayout_learned_time, true);
            helper.setGone(R.id.llayout_finish_rate, true);
        } else {
            helper.setGone(R.id.llayout_learned_lesson_count, false);
            helper.setGone(R.id.llayout_learned_time, false);
            helper.setGone(R.id.llayout_finish_rate, false);
        }
        // 评价班级
        // declareId或evaluateTitle为空时隐藏
        if (TextUtils.isEmpty(item.declareId) || TextUtils.isEmpty(item.evaluateTitle)) {
            // The button needs both a declareId, which globalClickAction parses as the class id,
            // and a status title; if either is missing, the button is hidden.
            helper.setGone(R.id.llayout_evaluate, false);
        } else {
            // 设置评价按钮标题
            helper.setText(R.id.txt_evaluate, getEvaluateTitle(item.evaluateTitle));
            // 已评价 展示绿色选中
            if (item.evaluateTitle.equals(mContext.getString(R.string.label_check_evaluation))) {
                // The green "checked" style is chosen by comparing the raw evaluateTitle, not the
                // mapped label, with label_check_evaluation. Any other raw status gets the
                // white-on-green style, including statuses that getEvaluateTitle maps to the check
                // label.
                helper.setTextColorWithResID(R.id.txt_evaluate, R.color.normetix_course_exam_right_text_color);
                helper.setImageResource(R.id.image_evaluate, R.drawable.icon_evaluate_green);
                helper.setBackgroundRes(R.id.llayout_evaluate, R.drawable.bg_border_green_4dp);

            } else {
                // 其余情况均展示待评价白色的
                helper.setTextColorWithResID(R.id.txt_evaluate, R.color.normetix_bg_content);
                helper.setImageResource(R.id.image_evaluate, R.drawable.icon_evaluate_white);
                helper.setBackgroundRes(R.id.llayout_evaluate, R.drawable.bg_solid_green_4dp);
            }
            // 给评价按钮添加点击事件
            helper.addOnClickListener(R.id.llayout_evaluate);
            // addOnClickListener above only registers the child view with the adapter; the tap
            // reaches globalClickAction once the caller passes it on.
            helper.setGone(R.id.llayout_evaluate, true);
        }
        // 所属企业(仅展示有企业名称的)
        if (!TextUtils.isEmpty(item.organizationName)) {
            helper.setText(R.id.txt_organization_name, item.organizationName);
            helper.setGone(R.id.txt_organization_name, true);
        } else {
            helper.setGone(R.id.txt_organization_name, false);
        }
        // 开课时间
        String startTime = DateUtils.formatDate(new Date(item.trainingBeginTime));
        // Begin and end times are read as epoch milliseconds by java.util.Date and joined as
        // "start - end" in whatever format DateUtils.formatDate produces.
        String endTime = DateUtils.formatDate(new Date(item.trainingEndTime));
        helper.setText(R.id.txt_class_time, startTime + " - " + endTime);
        // 年份
        helper.setText(R.id.txt_year, item.trainingYear);
        // 封面图
        ImageUtils.loadCoverImage(mContext, helper.getView(R.id.image_class_cover), item.classCover);
        // 班级类别（列表为空时不展示）
        if (ListUtils.isNotEmpty(item.classTypeList)) {
            // A new ClassTypeAdapter and FlexboxLayoutManager are attached on every bind because
            // the nested RecyclerView belongs to a recycled row; chips run in a row starting from
            // the left.
            ClassTypeAdapter classTypeAdapter = new ClassTypeAdapter();
            RecyclerView classTypeRecycler = helper.getView(R.id.recycler_class_type);
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            classTypeRecycler.setLayoutManager(layoutManager);
            classTypeRecycler.setAdapter(classTypeAdapter);
            classTypeAdapter.setNewData(item.classTypeList);
            helper.setGone(R.id.recycler_class_type, true);
        } else {
            // An empty type list removes the chip area, so the previous row's chips are not shown.
            helper.setGone(R.id.recycler_class_type, false);
        }
    }

    /**
     * 获取评价状态的类型
     *
     * @param evaluateTitle 评价类型
     * @return 评价标题
     */
    private String getEvaluateTitle(String evaluateTitle) {
        // 去评价 ; 评价未开启 ; 评价已结束 => 去评价
        // 其余情况 => 查看评价
        return evaluateTitle.equals(mContext.getString(R.string.label_to_evaluate))
                || evaluateTitle.equals(mContext.getString(R.string.label_evaluate_not_start))
                || evaluateTitle.equals(mContext.getString(R.string.label_evaluate_over_time))
                ? mContext.getString(R.string.label_to_evaluate)
                : mContext.getString(R.string.label_check_evaluation);
    }

    // 点击事件统一处理
    public void globalClickAction(View view, int position, MyNGClassTrainingSimpleViewModel item) {
        switch (view.getId()) {
            // Only the evaluation button is handled, and other ids fall through. Not-started and
            // over-time statuses show a tip. Any other status parses declareId with
            // Integer.valueOf, so a non-numeric declareId throws NumberFormatException.
            case R.id.llayout_evaluate:
                // 班级未开启评价
                if (item.evaluateTitle.equals(mContext.getString(R.string.label_evaluate_not_start))) {
                    showTips("班级评价未开启");
                } else if (item.evaluateTitle.equals(mContext.getString(R.string.label_evaluate_over_time))) {
                    // 班级评价已结束
                    showTips("班级评价已结束");
                } else {
                    // 跳转到评价页面
                    toEvaluatePage(Integer.valueOf(item.declareId));
                }
                break;
        }
    }

    // 跳转到学习规则弹窗
    private void jumpToStudyRulePage(int yunClassId){
        // Routes to the "study_rule" page with the class id under the key extra_id.
        HashMap<String, Object> param = new HashMap<>();
        param.put("extra_id", yunClassId);
        RouteNavigator.navigate(mContext, "study_rule", param);
    }

    // 点击评价弹出提示框
    private void showTips(String msg) {
        // A new HUD is created for each tip; it shows msg with an empty second field.
        NormetixInfoHUD hud = new NormetixInfoHUD(mContext, new NormetixToastView(mContext));
        hud.show(new NormetixHUDInfoViewModel(msg, ""));
    }

    // 跳转到评价页面
    private void toEvaluatePage(int classId) {
        // The integer value of declareId is handed to the shared ClassEntryRouter as the class to
        // enter.
        ClassEntryRouter.getInstance().enterClass(classId);
    }

}
