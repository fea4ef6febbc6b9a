/*
 * Converts one exam question from the response model into a view model that carries its option
 * list. fromResponseModel copies the question fields and then builds each option through the
 * nested item's own fromResponseModel. The selection and correctness flags on the options start
 * false and are left for later screens to set.
 */
package com.normetix.quickngonline.business.course.model.viewmodel;

import com.normetix.quickngonline.business.course.model.response.CourseExamDataRespModel;
import com.normetix.quickngonline.util.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseExamOptionViewModel {
    public int index = 0;
    public int examId = 0;
    public String optionTitle = "";
    public List<CourseExamOptionItemViewModel> optionItemList;
    public boolean isMultiSelect = false;  // 题型为 OPTION_MULT 时为多选

    /**
     * itemIndex is supplied by the caller and is not read from the response. The exam type must be
     * non-null, since equals is called on it.
     */
    public static CourseExamOptionViewModel fromResponseModel(CourseExamDataRespModel.CourseExamContentModel responseModel, int itemIndex){
        CourseExamOptionViewModel model = new CourseExamOptionViewModel();
        model.index = itemIndex;
        model.examId = responseModel.getExamId();
        model.optionTitle = responseModel.getTitle();
        model.isMultiSelect = responseModel.getExamType().equals("OPTION_MULT");

        // When the response has no options, optionItemList stays null instead of becoming an empty
        // list.
        if(ListUtils.isNotEmpty(responseModel.getOptionList())){
            model.optionItemList = new ArrayList<>();
            for (CourseExamDataRespModel.CourseExamOptionModel optionModel : responseModel.getOptionList()){
                model.optionItemList.add(CourseExamOptionItemViewModel.fromResponseModel(optionModel));
            }
        }
        return model;
    }


    public static class CourseExamOptionItemViewModel implements Serializable {
        public int index = 0;
        public int optionId = 0;
        public String itemName = "";
        public String itemContent = "";
        public boolean isSelected = false;
        public boolean isCorrect = false;

        /**
         * The option's sequence serves as both its index and its letter label, through
         * ListUtils.toLetter. isSelected and isCorrect keep their false defaults.
         */
        public static CourseExamOptionItemViewModel fromResponseModel(CourseExamDataRespModel.CourseExamOptionModel responseModel){
            CourseExamOptionItemViewModel model = new CourseExamOptionItemViewModel();
            model.index = responseModel.getSequence();
            model.optionId = responseModel.getOptionId();
            model.itemContent = responseModel.getContent();
            model.itemName = ListUtils.toLetter(responseModel.getSequence());
            return model;
        }
    }
}
