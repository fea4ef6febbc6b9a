/*
 * Holds one exam id and the option ids chosen for it, in a list that starts empty.
 */
package com.normetix.quickngonline.business.course.model.viewmodel;

import java.util.ArrayList;
import java.util.List;

public class ExamOptionSumitItem {
    public int examId = 0;
    public List<Integer> optionIdList = new ArrayList<>();
}
