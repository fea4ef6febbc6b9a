/*
 * Turns the raw course and training requests of an injected client into the view models that the
 * screens use. Each public method follows the same steps: build the endpoint URL with ApiConfig
 * from a method name, an HTTP verb and a version, call the client, map the response inside a map
 * operator, and run the request on the io scheduler with results delivered on the Android main
 * thread. A response code of 1 is read as success. Other codes, or missing content, mostly produce
 * an empty list, a default model or a false success flag instead of an error. The only shared
 * state is the client field. The two private helpers, formatDuration and toEvaluateItems, are
 * called only from getStudentStudyTime and getEvaluateItems.
 */
package com.normetix.quickngonline.course.api;

import android.text.TextUtils;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.api.ApiConfig;
import com.normetix.quickngonline.api.CourseApi;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.basic.model.BaseRespModel;
import com.normetix.quickngonline.basic.model.SimpleViewModel;
import com.normetix.quickngonline.business.course.model.ClassDetailInfoModel;
import com.normetix.quickngonline.business.course.model.CourseUserViewModel;
import com.normetix.quickngonline.business.course.model.FarmerDeclareBriefInfoViewModel;
import com.normetix.quickngonline.business.course.model.LessonModel;
import com.normetix.quickngonline.business.course.model.NGClassDetailViewModel;
import com.normetix.quickngonline.business.course.model.response.ClassDetailInfoRespModel;
import com.normetix.quickngonline.business.course.model.response.ClassListRespModel;
import com.normetix.quickngonline.business.course.model.response.CourseExamDataRespModel;
import com.normetix.quickngonline.business.course.model.response.CourseExamResultRespModel;
import com.normetix.quickngonline.business.course.model.response.CourseLessonRespModel;
import com.normetix.quickngonline.business.course.model.response.EduUserRoleRespModel;
import com.normetix.quickngonline.business.course.model.response.MyTrainClassListRespModel;
import com.normetix.quickngonline.business.course.model.response.NGTrainingItemPlanRespModel;
import com.normetix.quickngonline.business.course.model.response.UserApplyInfoModel;
import com.normetix.quickngonline.business.course.model.viewmodel.CourseExamOptionViewModel;
import com.normetix.quickngonline.business.course.model.viewmodel.CourseExamResultViewModel;
import com.normetix.quickngonline.business.course.model.viewmodel.CourseLessonViewModel;
import com.normetix.quickngonline.business.course.model.viewmodel.EvaluateItemModel;
import com.normetix.quickngonline.business.course.model.viewmodel.MultiEvaluateItemViewModel;
import com.normetix.quickngonline.business.course.model.viewmodel.MyNGClassTrainingSimpleViewModel;
import com.normetix.quickngonline.business.course.model.viewmodel.NgCourseCategoryItemViewModel;
import com.normetix.quickngonline.util.ListUtils;
import com.normetix.quickngonline.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The interface is written with its full package name because the single-type import of
 * com.normetix.quickngonline.api.CourseApi takes the simple name CourseApi. That lets this class
 * implement one CourseApi while calling the other.
 */
public class CourseApiImpl implements com.normetix.quickngonline.course.api.CourseApi {

    /**
     * The request client that every public method calls. It is set only through the constructor,
     * and this class never replaces it.
     */
    private com.normetix.quickngonline.api.CourseApi apiClient;

    /**
     * The constructor stores the client as given. Any method called later dereferences it, so a
     * null client fails on the first request, not here.
     */
    public CourseApiImpl(com.normetix.quickngonline.api.CourseApi apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public Observable<List<MultiEvaluateItemViewModel>> getEvaluateItems(int yunClassId, int userId) {
        // Sends yunClassId and userId to the plan evaluation view endpoint. It emits one
        // MultiEvaluateItemViewModel for each class entry in the response, kept in response order.
        return apiClient.getTrainingItemPlan(ApiConfig.buildSignedUrl("declare.trainingClassPlan.evaluate.view", "GET", "1.1"), yunClassId, userId).map(new io.reactivex.functions.Function<NGTrainingItemPlanRespModel, List<MultiEvaluateItemViewModel> >() {
            @Override
            public List<MultiEvaluateItemViewModel> apply(NGTrainingItemPlanRespModel ngTrainingItemsRespModel) throws Exception {
                List<MultiEvaluateItemViewModel> evaluateItemViewModels = new ArrayList<>();
                // A null response becomes an empty list, so the subscriber gets an empty result
                // instead of an error.
                if(ngTrainingItemsRespModel==null){
                    return evaluateItemViewModels;
                }
                if(ngTrainingItemsRespModel.getContent().size()<=0){
                    return evaluateItemViewModels;
                }
                for(NGTrainingItemPlanRespModel.ClassModel classModel:ngTrainingItemsRespModel.getContent()){
                    MultiEvaluateItemViewModel evaluateItemViewModel = new MultiEvaluateItemViewModel();
                    evaluateItemViewModel.setClassName(classModel.getClassName());
                    // trainingContent and planStatus are copied only when they are non-null, so
                    // the view model keeps its own default value for any field the server left
                    // out.
                    if(classModel.getTrainingContent()!=null){
                        evaluateItemViewModel.setTrainingContent(classModel.getTrainingContent());
                    }
                    evaluateItemViewModel.setIsEvaluate(classModel.getIsEvaluate());
                    if(classModel.getPlanStatus()!=null){
                        evaluateItemViewModel.setPlanStatus(classModel.getPlanStatus());
                    }
                    // The nested evaluation entries for each class are converted by
                    // toEvaluateItems, which copies them field by field.
                    evaluateItemViewModel.setData(toEvaluateItems(classModel.getClassPlanEvaluateList()));
                    evaluateItemViewModel.setClassId(classModel.getClassId());
                    evaluateItemViewModels.add(evaluateItemViewModel);
                }
                return evaluateItemViewModels;
            }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<CourseExamOptionViewModel>> getExamPaper(int courseId, int yunClassId) {
        // The server expects the class id under the key classroomId, so yunClassId is sent under
        // that name together with courseId.
        HashMap<String, Integer> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("classroomId", yunClassId);
        return apiClient.getCourseExamData(ApiConfig.buildSignedUrl("edu.examination.list", "POST", "1.1"), params).map(new io.reactivex.functions.Function<CourseExamDataRespModel, List<CourseExamOptionViewModel>>() {
            @Override
            public List<CourseExamOptionViewModel> apply(CourseExamDataRespModel courseExamDataRespModel) throws Exception {
                List<CourseExamOptionViewModel> courseExamOptionViewModelList = new ArrayList<>();
                // Any code other than 1 gives the same empty list as an empty content list.
                // Callers therefore cannot tell a failed request from an exam with no questions.
                if(courseExamDataRespModel.getCode()!= 1){
                    return courseExamOptionViewModelList;
                }
                if(!ListUtils.isNotEmpty(courseExamDataRespModel.getContent())){
                    return courseExamOptionViewModelList;
                }
                // index is the zero-based position of each question in the response and is passed
                // to fromResponseModel. For example, the third question receives 2.
                int index = 0;
                for(CourseExamDataRespModel.CourseExamContentModel contentModel:courseExamDataRespModel.getContent()){
                    courseExamOptionViewModelList.add(CourseExamOptionViewModel.fromResponseModel(contentModel, index));
                    index++;
                }

                return courseExamOptionViewModelList;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CourseExamResultViewModel> submitExam(HashMap<String, Object> postdata) {
        // postdata is forwarded unchanged. The response code is not checked here, so the result
        // depends only on how fromResponseModel treats the content it is given.
        return apiClient.getCourseExamResult(ApiConfig.buildSignedUrl("edu.examination.submit", "POST", "1.1"), postdata)
                .map(new io.reactivex.functions.Function<CourseExamResultRespModel, CourseExamResultViewModel>() {
                    @Override
                    public CourseExamResultViewModel apply(CourseExamResultRespModel dataModel) throws Exception {
                        return CourseExamResultViewModel.fromResponseModel(dataModel.getContent());
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<NgCourseCategoryItemViewModel>> getClassCourseList(HashMap<String, Object> postdata) {
        // Builds one NgCourseCategoryItemViewModel per course, each filled with its lesson view
        // models. A null response or empty content gives an empty list.
        return apiClient.getCourseLesson(ApiConfig.buildSignedUrl("edu.lesson.list", "POST", "1.1"), postdata)
                .map(new io.reactivex.functions.Function<CourseLessonRespModel, List<NgCourseCategoryItemViewModel>>() {
                    @Override
                    public List<NgCourseCategoryItemViewModel> apply(CourseLessonRespModel responseModel) throws Exception {
                        List<NgCourseCategoryItemViewModel> ngCourseList = new ArrayList<>();
                        if(responseModel!=null && ListUtils.isNotEmpty(responseModel.getContent())){
                            for(CourseLessonRespModel.CourseModel courseModel:responseModel.getContent()){
                                NgCourseCategoryItemViewModel viewModel = new NgCourseCategoryItemViewModel();
                                viewModel.courseId = courseModel.getCourseId();
                                viewModel.courseDescription = courseModel.getCourseName();
                                viewModel.categoryFirstName = courseModel.getCategoryFirstName();
                                viewModel.categorySecondName = courseModel.getCategorySecondName();
                                viewModel.openStatus = courseModel.getOpenStatus();
                                viewModel.institutionId = courseModel.getInstitutionId();
                                viewModel.institutionName = courseModel.getInstitutionName();
                                // courseType becomes a String. isRecommended and hasExam are true
                                // only when the raw value is exactly 1, so a value of 2 or 0 gives
                                // false.
                                viewModel.courseType = String.valueOf(courseModel.getCourseType());
                                viewModel.isRecommended = (courseModel.getIsRecommended() == 1);
                                viewModel.hasExam = (courseModel.getHasExamination() == 1);
                                viewModel.lessonTotalLength = courseModel.getLessonTotalLength();
                                viewModel.totalViewProgress = courseModel.getTotalViewProgress();
                                // Every lesson gets its own copy of the course-level fields (name,
                                // categories, status, institution, type, recommendation). A lesson
                                // view model can then be shown or passed on without its parent
                                // course.
                                if(ListUtils.isNotEmpty(courseModel.getLessonList())){
                                    for(LessonModel lessonModel:courseModel.getLessonList()){
                                        CourseLessonViewModel courseLessonModel = new CourseLessonViewModel();
                                        courseLessonModel.id = String.valueOf(lessonModel.getLessonId());
                                        courseLessonModel.title = lessonModel.getLessonName();
                                        // A lesson counts as collected when its favoriteId is
                                        // non-empty. Null or an empty string means not collected,
                                        // and the same id is kept in favoriteId.
                                        courseLessonModel.isCollected = !TextUtils.isEmpty(lessonModel.getFavoriteId());
                                        courseLessonModel.mediaUri = lessonModel.getLessonVideoUrl();
                                        courseLessonModel.type = lessonModel.getLessonType();
                                        courseLessonModel.favoriteId = lessonModel.getFavoriteId();
                                        courseLessonModel.viewProgress = lessonModel.getViewProgress();
                                        courseLessonModel.length = lessonModel.getLessonLength();
                                        // This reads viewModel.courseId, which was set from the
                                        // course above. The course fields must therefore be filled
                                        // before the lessons are built.
                                        courseLessonModel.courseId = String.valueOf(viewModel.courseId);
                                        courseLessonModel.courseName = courseModel.getCourseName();
                                        courseLessonModel.categoryFirstName = courseModel.getCategoryFirstName();
                                        courseLessonModel.categorySecondName = courseModel.getCategorySecondName();
                                        courseLessonModel.openStatus = courseModel.getOpenStatus();
                                        courseLessonModel.institutionId = courseModel.getInstitutionId();
                                        courseLessonModel.institutionName = courseModel.getInstitutionName();
                                        courseLessonModel.courseType = String.valueOf(courseModel.getCourseType());
                                        courseLessonModel.isRecommended = (courseModel.getIsRecommended() == 1);
                                        viewModel.lessons.add(courseLessonModel);
                                    }
                                }

                                // An examination result being present is what marks the user as
                                // examined. Without it, userHasExamed and both counts keep their
                                // defaults.
                                if(courseModel.getExaminationResult()!=null){
                                    viewModel.userHasExamed = true;
                                    viewModel.correctQuantity = courseModel.getExaminationResult().correctQuantity;
                                    viewModel.incorrectQuantity = courseModel.getExaminationResult().incorrectQuantity;
                                }

                                ngCourseList.add(viewModel);
                            }
                        }
                        return ngCourseList;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<SimpleViewModel> joinClass(HashMap<String, Object> postdata) {
        // Joining succeeds only when the code is exactly 1. The server message is passed through
        // whether or not the call succeeded.
        return apiClient.postCourseAction(ApiConfig.buildSignedUrl("edu.classroom.join", "POST", "1.1"), postdata)
                .map(new io.reactivex.functions.Function<BaseRespModel, SimpleViewModel>() {
                    @Override
                    public SimpleViewModel apply(BaseRespModel responseModel) throws Exception {
                        SimpleViewModel simpleViewModel = new SimpleViewModel();
                        simpleViewModel.isSuccess = responseModel.getCode()== 1;
                        simpleViewModel.message = responseModel.getMessage();
                        return simpleViewModel;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<MyNGClassTrainingSimpleViewModel> getClassroomDetail(HashMap<String, Integer> postdata) {
        // Maps the single classroom returned by the query endpoint into a
        // MyNGClassTrainingSimpleViewModel.
        return apiClient.getClassDetail(ApiConfig.buildSignedUrl("edu.classroom.query", "POST", "1.1"), postdata)
                .map(new io.reactivex.functions.Function<ClassDetailInfoRespModel,MyNGClassTrainingSimpleViewModel>() {
                    @Override
                    public MyNGClassTrainingSimpleViewModel apply(ClassDetailInfoRespModel responseModel) throws Exception {
                        MyNGClassTrainingSimpleViewModel viewModel = new MyNGClassTrainingSimpleViewModel();
                        // A null response or null content returns an empty view model with default
                        // fields. The check that follows repeats the content check on the same
                        // value.
                        if(responseModel == null || responseModel.getContent()==null){
                            return viewModel;
                        }
                        ClassDetailInfoModel classModel = responseModel.getContent();
                        if(classModel==null){
                            return viewModel;
                        }
                        viewModel.yunClassId = classModel.getClassroomId();
                        viewModel.className = classModel.getClassroomName();
                        viewModel.trainingType = classModel.getTrainingTypeDesc();
                        viewModel.trainingYear = classModel.getClassroomYear();
                        viewModel.trainingBeginTime = classModel.getClassroomStartTime();
                        viewModel.trainingEndTime = classModel.getClassroomEndTime();
                        viewModel.declareId = classModel.getDeclareId();
                        // Only organizationName is replaced with an empty string when null. Every
                        // other field is copied exactly as received, nulls included.
                        viewModel.organizationName = classModel.getOrganizationName()==null?"":classModel.getOrganizationName();
                        viewModel.classIntroduction = classModel.getClassroomIntroduction();
                        viewModel.classCover = classModel.getClassroomCover();
                        viewModel.classStatus= classModel.getClassroomStatus();
                        viewModel.courseLearningRate = classModel.getCourseLearningRate();
                        viewModel.examinationPassRate = classModel.getExaminationPassRate();
                        viewModel.periodStandard = classModel.getPeriodStandard();
                        viewModel.periodStudyHours = classModel.getPeriodStudyHours();
                        return viewModel;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<MyNGClassTrainingSimpleViewModel>> getUserNgClassList(HashMap<String, Object> postdata) {
        // Builds one list view model per classroom. A null response or empty content gives an
        // empty list.
        return apiClient.getClassList(ApiConfig.buildSignedUrl("edu.classroom.list", "POST", "1.1"), postdata)
                .map(new io.reactivex.functions.Function<ClassListRespModel, List<MyNGClassTrainingSimpleViewModel>>() {
                    @Override
                    public List<MyNGClassTrainingSimpleViewModel> apply(ClassListRespModel classListRespModel) throws Exception {
                        List<MyNGClassTrainingSimpleViewModel> result = new ArrayList<>();
                        if(classListRespModel!=null && ListUtils.isNotEmpty(classListRespModel.getContent())){
                            for(ClassDetailInfoModel classModel:classListRespModel.getContent()){
                                MyNGClassTrainingSimpleViewModel viewModel = new MyNGClassTrainingSimpleViewModel();
                                viewModel.yunClassId =  classModel.getClassroomId();
                                viewModel.className = classModel.getClassroomName();
                                // classTypeList receives the training type description first, and
                                // only when it is non-empty. The classroom mode text below is
                                // always added after it, so the list holds one or two entries. An
                                // empty description leaves only the mode.
                                if(!TextUtils.isEmpty(classModel.getTrainingTypeDesc())){
                                    viewModel.trainingType = classModel.getTrainingTypeDesc();
                                    viewModel.classTypeList.add(classModel.getTrainingTypeDesc());
                                }
                                viewModel.trainingBeginTime = classModel.getClassroomStartTime();
                                viewModel.trainingEndTime = classModel.getClassroomEndTime();
                                viewModel.declareId = classModel.getDeclareId();
                                viewModel.classCover = classModel.getClassroomCover();
                                // Every item built from this list is flagged for the new class
                                // detail screen, unlike the model that getClassroomDetail returns.
                                viewModel.isForNGNewClassDetail = true;
                                viewModel.educationType = classModel.getClassroomMode();
                                viewModel.classTypeList.add(classModel.getClassroomModeInUI());
                                viewModel.trainingYear = classModel.getClassroomYear();
                                viewModel.organizationName = classModel.getOrganizationName();
                                result.add(viewModel);
                            }
                        }
                        return result;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<FarmerDeclareBriefInfoViewModel> getFarmerDeclareBriefInfo(int userId) {
        // Requests the apply info for userId. A null response, a code other than 1, or null
        // content each return a model with no fields filled, not an error.
        return apiClient.getUserApplyInfo(ApiConfig.buildSignedUrl("declare.declareInfoManage.view.v2", "GET", "1.1"), userId).map(new io.reactivex.functions.Function<UserApplyInfoModel, FarmerDeclareBriefInfoViewModel>() {
            @Override
            public FarmerDeclareBriefInfoViewModel apply(UserApplyInfoModel responseModel) throws Exception {
                FarmerDeclareBriefInfoViewModel userContactViewModel = new FarmerDeclareBriefInfoViewModel();
                if(responseModel==null || responseModel.getCode()!=1 || responseModel.getContent()==null){
                    return userContactViewModel;
                }
                userContactViewModel.idCardNumber = responseModel.getContent().getIdentityNumber();
                userContactViewModel.mobilePhone = responseModel.getContent().getUserMobile();
                userContactViewModel.userName = responseModel.getContent().getUserName();
                return userContactViewModel;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<SimpleViewModel> updateUserContact(String mobile, String sys, String source) {
        // The request URL is signed here. mobile, sys and source are sent along as ordinary form
        // fields.
        return apiClient.sendSmsSignCode(ApiConfig.buildPostSignedUrl("declare.admin.sms.validate.send", "1.1"), mobile, sys, source).map(responseModel -> {
            // This is the send endpoint, so success means the code is exactly 1. The server
            // message is passed through in both cases.
            SimpleViewModel simpleViewModel = new SimpleViewModel();
            simpleViewModel.isSuccess = responseModel.getCode()== 1;
            simpleViewModel.message = responseModel.getMessage();
            return simpleViewModel;
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CourseUserViewModel> getStudentStudyTime(String userId, int yunClassId) {
        // The request params are built here because classroomId is optional and is added only
        // under the condition below.
        HashMap<String, Object> params = new HashMap<>();
        // userId must parse as a decimal int. Otherwise Integer.valueOf throws
        // NumberFormatException before any request is built.
        params.put("userId", Integer.valueOf(userId));
        // A yunClassId of 0 means no classroom, so the classroomId key is left out of the request
        // altogether.
        if(yunClassId!=0) {
            params.put("classroomId", yunClassId);
        }
        return apiClient.getEduUserRole(ApiConfig.buildSignedUrl("edu.user.query", "POST", "1.1"), params)
                .map(new io.reactivex.functions.Function<EduUserRoleRespModel, CourseUserViewModel>() {
                    @Override
                    public CourseUserViewModel apply(EduUserRoleRespModel studentViewModel) throws Exception {
                        CourseUserViewModel courseUserViewModel = new CourseUserViewModel();
                        // The fields are filled only when the response is non-null with code 1.
                        // Otherwise the view model keeps its defaults and the stream still emits
                        // normally.
                        if (studentViewModel != null && studentViewModel.getCode() == 1) {
                            courseUserViewModel.classStudyHours = studentViewModel.getContent().getClassStudyHours();
                            // Each duration is turned into a String so that formatDuration can
                            // check it for digits. Text that is not all digits is shown unchanged.
                            courseUserViewModel.classStudyDuration = formatDuration(String.valueOf(studentViewModel.getContent().getClassStudyDuration()));
                            courseUserViewModel.totalStudyDuration = formatDuration(String.valueOf(studentViewModel.getContent().getTotalStudyDuration()));
                            courseUserViewModel.studyProgress = studentViewModel.getContent().getStudyProgress();
                        }
                        return courseUserViewModel;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SimpleViewModel> submitFeedback(String mobile, String authCode) {
        // Sends mobile and authCode to the affirm endpoint. Success means the code is exactly 1,
        // and the server message is always passed through.
        return apiClient.verifyMobileAuthCode(ApiConfig.buildPostSignedUrl("declare.admin.sms.validate.affirm", "1.1"), mobile, authCode).map(responseModel -> {
            SimpleViewModel simpleViewModel = new SimpleViewModel();
            simpleViewModel.isSuccess = responseModel.getCode()==1;
            simpleViewModel.message = responseModel.getMessage();
            return simpleViewModel;
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<NGClassDetailViewModel> getNgClassDetail(int userId, int classId, int isSubjectTeacher) {

        // Fetches the user's full training class list and keeps only the entry whose classId
        // matches. If nothing matches, or the response is null, a default NGClassDetailViewModel
        // is emitted.
        return apiClient.getMyTrainClassList(ApiConfig.buildSignedUrl("declare.myTrainingClass.list", "GET", "1.1"), userId, 3).map(new io.reactivex.functions.Function<MyTrainClassListRespModel, NGClassDetailViewModel>() {
            @Override
            public NGClassDetailViewModel apply(MyTrainClassListRespModel classModel) throws Exception {
                NGClassDetailViewModel viewModel = new NGClassDetailViewModel();
                if (classModel==null){
                    return viewModel;
                }
                if(classModel.content!=null&&ListUtils.isNotEmpty(classModel.content)){
                     for(MyTrainClassListRespModel.MyTrainClassRespModel myTrainClass: classModel.content){
                         // isSuccess is set only inside a match. A response with code 1 that does
                         // not contain the class therefore still leaves isSuccess at its default.
                         if (myTrainClass.classId == classId){
                             viewModel.isSuccess = classModel.getCode() == 1;
                             viewModel.classId = myTrainClass.classId;
                             viewModel.section = myTrainClass.section;
                             viewModel.hadEvaluated = myTrainClass.hasEvaluate;

                             String evaluateDesc;
                             // The description depends on the class status. For FINISHED it is
                             // check-evaluation if the class was evaluated, otherwise
                             // evaluation-over-time. EVALUATING depends on section, as below. Any
                             // other status gives the not-started label.
                             if(myTrainClass.classStatus.equals("FINISHED")){
                                 evaluateDesc = myTrainClass.hasEvaluate?AppContext.getComponent().getApplication().getString(R.string.label_check_evaluation):AppContext.getComponent().getApplication().getString(R.string.label_evaluate_over_time);
                             }
                             else if(myTrainClass.classStatus.equals("EVALUATING")){
                                 // For a class with sections, the counts decide the label. 0
                                 // evaluated plans gives to-evaluate, 5 of 5 gives
                                 // check-evaluation, and 3 of 5 gives to-evaluate again. Without
                                 // sections, hasEvaluate alone decides.
                                 if(myTrainClass.section){
                                     evaluateDesc = (myTrainClass.evaluatePlanCount==0)?(AppContext.getComponent().getApplication().getString(R.string.label_to_evaluate)):myTrainClass.evaluatePlanCount==myTrainClass.totalPlanCount?AppContext.getComponent().getApplication().getString(R.string.label_check_evaluation):AppContext.getComponent().getApplication().getString(R.string.label_to_evaluate);
                                 }
                                 else{
                                     evaluateDesc = myTrainClass.hasEvaluate?AppContext.getComponent().getApplication().getString(R.string.label_check_evaluation):AppContext.getComponent().getApplication().getString(R.string.label_to_evaluate);
                                 }
                             }
                             else{
                                 evaluateDesc = AppContext.getComponent().getApplication().getString(R.string.label_evaluate_not_start);
                             }
                             viewModel.evaluateDesc = evaluateDesc;
                             // only the first class with a matching id is used
                             break;
                         }
                     }
                }
                return viewModel;
            }
        } ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<NGClassDetailViewModel>> getNgClassDetailList(int userId, int isSubjectTeacher) {
        // Sends the same request as getNgClassDetail but keeps every entry in response order. It
        // also copies organizationName, which the single-class version does not.
        return apiClient.getMyTrainClassList(ApiConfig.buildSignedUrl("declare.myTrainingClass.list", "GET", "1.1"), userId, 3).map(new io.reactivex.functions.Function<MyTrainClassListRespModel, List<NGClassDetailViewModel> >() {
            @Override
            public List<NGClassDetailViewModel> apply(MyTrainClassListRespModel ngClassDetailModel) throws Exception {
                List<NGClassDetailViewModel> ngClassList = new ArrayList<>();
                if (ngClassDetailModel==null){
                    return ngClassList;
                }
                if(ngClassDetailModel.content!=null
                        &&ListUtils.isNotEmpty(ngClassDetailModel.content)){
                    for(MyTrainClassListRespModel.MyTrainClassRespModel myTrainClass: ngClassDetailModel.content){
                                NGClassDetailViewModel viewModel = new NGClassDetailViewModel();
                                // isSuccess comes from the code of the whole response, so every
                                // item in one emission carries the same value.
                                viewModel.isSuccess = ngClassDetailModel.getCode() == 1;
                                viewModel.classId = myTrainClass.classId;
                                viewModel.section = myTrainClass.section;
                                viewModel.hadEvaluated = myTrainClass.hasEvaluate;
                        viewModel.organizationName = myTrainClass.organizationName;
                                String evaluateDesc;
                                if(myTrainClass.classStatus.equals("FINISHED")){
                                    evaluateDesc = myTrainClass.hasEvaluate?AppContext.getComponent().getApplication().getString(R.string.label_check_evaluation):AppContext.getComponent().getApplication().getString(R.string.label_evaluate_over_time);
                                }
                                else if(myTrainClass.classStatus.equals("EVALUATING")){
                                    if(myTrainClass.section){
                                        evaluateDesc = (myTrainClass.evaluatePlanCount==0)?(AppContext.getComponent().getApplication().getString(R.string.label_to_evaluate)):myTrainClass.evaluatePlanCount==myTrainClass.totalPlanCount?AppContext.getComponent().getApplication().getString(R.string.label_check_evaluation):AppContext.getComponent().getApplication().getString(R.string.label_to_evaluate);
                                    }
                                    else{
                                        evaluateDesc = myTrainClass.hasEvaluate?AppContext.getComponent().getApplication().getString(R.string.label_check_evaluation):AppContext.getComponent().getApplication().getString(R.string.label_to_evaluate);
                                    }
                                }
                                else if(myTrainClass.classStatus.equals("TRAINING")){
                                    evaluateDesc = AppContext.getComponent().getApplication().getString(R.string.label_evaluate_not_start);
                                }
                                else{
                                    evaluateDesc = "";
                                }
                                viewModel.evaluateDesc = evaluateDesc;
                            ngClassList.add(viewModel);
                    }
                }
                return ngClassList;
            }
        } ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());


    }

    @Override
    public Observable<SimpleViewModel> submitEvaluation(int classId, String deviceId) {

        // The evaluation type is fixed to "EVALUATE_TYPE_APP". deviceId is passed through as given.
        return apiClient.checkEvaluation(ApiConfig.buildSignedUrl("declare.evaluate.judge", "GET", "1.1"), classId, "EVALUATE_TYPE_APP",deviceId).map(new io.reactivex.functions.Function<BaseRespModel, SimpleViewModel>() {
            @Override
            public SimpleViewModel apply(BaseRespModel responseModel) throws Exception {
                SimpleViewModel simpleViewModel = new SimpleViewModel();
                simpleViewModel.isSuccess = responseModel.getCode()== 1;
                if (!simpleViewModel.isSuccess){
                    simpleViewModel.message = AppContext.getComponent().getApplication().getString(R.string.toast_device_limit);
                }
                return simpleViewModel;


            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Treats an all-digit string as a count of seconds and renders whole hours and minutes with
     * localized labels, dropping any remaining seconds. For example, "3725" gives 1 hour and 2
     * minutes, that is "1" plus label_hours plus "2" plus label_minutes. "3600" gives only the
     * hours part.
     */
    private String formatDuration(String duration) {
        if (!StringUtils.isDigitsOnly(duration)){
            return duration;
        }
        // The result starts as "0" and stays "0" when both hours and minutes are zero. For
        // example, "45" seconds gives hour 0 and minute 0, so "0" is returned.
        String formattedDuration = "0";
        Long durations;
        if (duration.equals("0")){
            formattedDuration = "0";
        }
        else{
            // Long.valueOf throws NumberFormatException for a digit string too long for a long,
            // and that exception fails the map and so the stream.
            durations = Long.valueOf(duration);
            long hour = durations/3600;
            long minute = durations%3600/60;
            // Each unit appears only when it is non-zero. For example, 7200 seconds gives "2" plus
            // label_hours with no minutes, and 120 seconds gives "2" plus label_minutes with no
            // hours.
            if (hour != 0){
                formattedDuration = hour + AppContext.getComponent().getApplication().getString(R.string.label_hours);
                if (minute != 0){
                    formattedDuration += minute + AppContext.getComponent().getApplication().getString(R.string.label_minutes);
                }
            }
            else{
                if (minute != 0){
                    formattedDuration = minute + AppContext.getComponent().getApplication().getString(R.string.label_minutes);
                }
            }
        }

        return formattedDuration;
    }

    @Override
    public Observable<SimpleViewModel>   saveDeclareInfo(int userId, int classId, String deviceId, String infoIds, String infoTypes, String evaluateItems,String scores) {
        // The URL comes from buildPostSignedUrl, and the id, type, item and score strings are
        // forwarded untouched. Success means the code is exactly 1, and the server message is
        // always passed through.
        return apiClient.submitLearningRecord(ApiConfig.buildPostSignedUrl("declare.trainingClass.evaluate.add", "1.1"), userId, classId, deviceId, infoIds, infoTypes, evaluateItems, scores).map(new io.reactivex.functions.Function<BaseRespModel, SimpleViewModel>() {
            @Override
            public SimpleViewModel apply(BaseRespModel baseRespModel) throws Exception {
                SimpleViewModel simpleViewModel = new SimpleViewModel();
                simpleViewModel.isSuccess = baseRespModel.getCode() == 1;
                simpleViewModel.message = baseRespModel.getMessage();
                return simpleViewModel;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<SimpleViewModel> updateStudentInfo(int userId, int classId, int planId, String deviceId, String planIds, String infoIds, String infoTypes, String evaluateItems, String scores) {
        // Maps the result the same way as saveDeclareInfo. This request builds its URL with
        // buildSignedUrl and an explicit POST verb, and it also sends planId and planIds.
        return apiClient.submitPlanLearningRecord(ApiConfig.buildSignedUrl("declare.trainingClassPlan.evaluate.add", "POST", "1.1"), userId, classId, planId, deviceId, planIds, infoIds, infoTypes, evaluateItems, scores).map(new io.reactivex.functions.Function<BaseRespModel, SimpleViewModel>() {
            @Override
            public SimpleViewModel apply(BaseRespModel baseRespModel) throws Exception {
                SimpleViewModel simpleViewModel = new SimpleViewModel();
                simpleViewModel.isSuccess = baseRespModel.getCode() == 1;
                simpleViewModel.message = baseRespModel.getMessage();
                return simpleViewModel;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Copies each plan evaluation entry into a new EvaluateItemModel, one field at a time, into a
     * new list in the same order. An empty input gives an empty list.
     */
    private List<EvaluateItemModel> toEvaluateItems(List<NGTrainingItemPlanRespModel.ClassPlanEvaluateModel> classPlanEvaluateModels) {
        List<EvaluateItemModel> models = new ArrayList<>();
        EvaluateItemModel model;
        // One model variable is reused for each entry, but a fresh object is created on every
        // pass, so no two entries in the list share an instance.
        for(NGTrainingItemPlanRespModel.ClassPlanEvaluateModel classPlanEvaluateModel:classPlanEvaluateModels){
            model = new EvaluateItemModel();
            model.infoId = classPlanEvaluateModel.getInfoId();
            model.infoType = classPlanEvaluateModel.getInfoType();
            model.evaluateItem = classPlanEvaluateModel.getEvaluateItem();
            model.description = classPlanEvaluateModel.getDescription();
            model.evaluateScore = classPlanEvaluateModel.getEvaluateScore();
            model.title = classPlanEvaluateModel.getTitle();
            model.memo = classPlanEvaluateModel.getMemo();
            model.itemId = classPlanEvaluateModel.getItemId();
            model.planId = classPlanEvaluateModel.getPlanId();
            model.evaluateId = classPlanEvaluateModel.getEvaluateId();
            models.add(model);
        }
        return models;
    }
}
