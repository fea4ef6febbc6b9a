/*
 * Turns a graded exam response into per-question result items and overall right and wrong tallies.
 * fromResponseModel walks each question and collects the user's chosen options and the correct
 * options as id lists, content lists and letter strings. It judges the question right or wrong,
 * then rebuilds the full option list with selected and correct flags for display. Options use the
 * same item type as CourseExamOptionViewModel, so the result screen can reuse the option layout.
 */
package com.normetix.quickngonline.business.course.model.viewmodel;

import android.util.SparseIntArray;

import com.normetix.quickngonline.business.course.model.response.CourseExamResultRespModel;
import com.normetix.quickngonline.util.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseExamResultViewModel implements Serializable {
    public int rightAnswerCount = 0;
    public int wrongAnswerCount = 0;
    public boolean isPass = false;
    public List<ExamResultOptinItem> examList;

    public static CourseExamResultViewModel fromResponseModel(CourseExamResultRespModel.ExamResultContent responseModel){
        CourseExamResultViewModel viewModel = new CourseExamResultViewModel();

        // A null response or an empty exam list returns the default model: examList null, both
        // counts 0 and isPass false.
        if(responseModel == null){
            return viewModel;
        }

        if(!ListUtils.isNotEmpty(responseModel.getExamList())){
            return viewModel;
        }

        // isPass is taken directly from the server flag, where only 1 means passed. It is not
        // computed from the counts below.
        viewModel.isPass =   (responseModel.getIsPass() == 1);
        viewModel.examList = new ArrayList<>();

        // The question index is a running counter from 0 in response order, independent of any id.
        int index = 0;
        for (CourseExamResultRespModel.ExamPageResultModel responseTemp : responseModel.getExamList()){
            int userOptionCount = 0;
            int correctOptionCount = 0;

            // Maps option id to sequence and is used only as a membership set, so that the options
            // the user picked can be flagged further down.
            SparseIntArray userOptionArray = new SparseIntArray();

            ExamResultOptinItem item = new ExamResultOptinItem();
            item.examId = responseTemp.getExamId();
            item.index = index;
            item.title = responseTemp.getTitle();
            if(ListUtils.isNotEmpty(responseTemp.getUserOptionList())){
                StringBuilder builder = new StringBuilder();
                for (CourseExamResultRespModel.ExamOptionModel responseOptionModel : responseTemp.getUserOptionList()){
                    item.userSelectedOptionId.add(responseOptionModel.getOptionId());
                    item.userSelectedOptionContent.add(responseOptionModel.getContent());
                    builder.append(ListUtils.toLetter(responseOptionModel.getSequence()));
                    // if one is wrong, it's wrong
                    if(item.isRight){
                        item.isRight = (responseOptionModel.getIsAnswer() == 1);
                    }
                    userOptionArray.append(responseOptionModel.getOptionId(), responseOptionModel.getSequence());
                }
                item.userSlectedOptionTitle = builder.toString();
                userOptionCount = responseTemp.getUserOptionList().size();
            }
            if(ListUtils.isNotEmpty(responseTemp.getCorrectOptionList())){
                StringBuilder builder = new StringBuilder();
                for (CourseExamResultRespModel.ExamOptionModel responseOptionModel : responseTemp.getCorrectOptionList()){
                    item.correctOptionId.add(responseOptionModel.getOptionId());
                    item.correctOptionContent.add(responseOptionModel.getContent());
                    builder.append(ListUtils.toLetter(responseOptionModel.getSequence()));
                }
                item.correctOptionTitle = builder.toString();
                correctOptionCount = responseTemp.getCorrectOptionList().size();
            }
            // Choosing a subset of the correct options still counts as wrong. For example, correct
            // A and C with only A chosen passes the loop above but fails here, because 1 is not 2.
            // A question with no chosen and no correct options stays right, since 0 equals 0.
            if(userOptionCount != correctOptionCount){
                item.isRight = false;
            }

            if(item.isRight){
                viewModel.rightAnswerCount++;
            }else{
                viewModel.wrongAnswerCount ++;
            }

            // Each option is flagged correct when the server marks it as an answer, and selected
            // when its id was among the user's choices.
            if(ListUtils.isNotEmpty(responseTemp.getOptionList())){
                for (CourseExamResultRespModel.ExamOptionModel responseOptionModel : responseTemp.getOptionList()){
                    CourseExamOptionViewModel.CourseExamOptionItemViewModel itemOption = new CourseExamOptionViewModel.CourseExamOptionItemViewModel();
                    itemOption.index = responseOptionModel.getSequence();
                    itemOption.optionId = responseOptionModel.getOptionId();
                    itemOption.itemContent = responseOptionModel.getContent();
                    itemOption.itemName = ListUtils.toLetter(responseOptionModel.getSequence());
                    itemOption.isCorrect = (responseOptionModel.getIsAnswer() == 1);
                    itemOption.isSelected = (userOptionArray.indexOfKey(itemOption.optionId) >= 0) ;
                    item.optionList.add(itemOption);
                }
            }

            viewModel.examList.add(item);
            index++;

        }

        return viewModel;
    }

    public static class ExamResultOptinItem implements Serializable {
        public int examId = 0;
        public int index = 0;
        public String title = "";

        public List<Integer> userSelectedOptionId = new ArrayList<>();
        public List<String> userSelectedOptionContent = new ArrayList<>();
        public String userSlectedOptionTitle = "";
        /**
         * Starts true, so a question is right unless the checks in fromResponseModel clear it.
         */
        public boolean isRight = true;

        public List<Integer> correctOptionId = new ArrayList<>();
        public List<String> correctOptionContent = new ArrayList<>();
        public String correctOptionTitle = "";

        public List<CourseExamOptionViewModel.CourseExamOptionItemViewModel> optionList = new ArrayList<>();

    }
}
