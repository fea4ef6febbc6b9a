/*
 * Declares the injection entry points for the course screens and for ClassEntryRouter: an
 * implementation of this interface fills the injectable members of whatever object is passed to
 * inject. Its ActivityScope annotation is the same one CourseModule puts on its CourseApi binding,
 * the only scoped binding there.
 */
package com.normetix.quickngonline.business.course.injection;

import com.normetix.quickngonline.basic.injection.ActivityScope;
import com.normetix.quickngonline.business.course.view.ClassDetailFragment;
import com.normetix.quickngonline.business.course.view.ClassMain2020Activity;
import com.normetix.quickngonline.business.course.view.ClassMainActivity;
import com.normetix.quickngonline.business.course.view.CourseExamPageActivity;
import com.normetix.quickngonline.business.course.view.EvaluationVerificationCodeActivity;
import com.normetix.quickngonline.business.course.view.MultiEvaluateActivity;
import com.normetix.quickngonline.business.course.view.MultiEvaluateFragment;
import com.normetix.quickngonline.business.course.view.NgClassListFragment;
import com.normetix.quickngonline.business.course.view.NoClassInfoActivity;
import com.normetix.quickngonline.business.course.view.ScanCodeJoinClassComfirmActivity;
import com.normetix.quickngonline.business.course.view.StudyRuleActivity;
import com.normetix.quickngonline.course.router.ClassEntryRouter;

@ActivityScope
public interface CourseComponent {
   /**
    * Each inject overload is chosen by the static type of its argument. A caller must pass the
    * screen typed as its own class for that screen's overload to be picked.
    */
   void inject(EvaluationVerificationCodeActivity evaluationVerificationCodeActivity);
   void inject(MultiEvaluateActivity multiEvaluateActivity);
   void inject(MultiEvaluateFragment multiEvaluateFragment);
   void inject(StudyRuleActivity studyRuleActivity);
   void inject(ScanCodeJoinClassComfirmActivity scanCodeJoinClassComfirmActivity);
   void inject(ClassMainActivity classMainActivity);
   void inject(ClassDetailFragment classDetailFragment);
   void inject(CourseExamPageActivity courseExamPageActivity);
   void inject(NoClassInfoActivity noClassInfoActivity);
   void inject(NgClassListFragment ngClassListFragment);
   void inject(ClassMain2020Activity classMain2020Activity);
   /**
    * ClassEntryRouter is not a screen, but it is injected the same way, so its dependencies also
    * come from this component.
    */
   void inject(ClassEntryRouter classEntryRouter);
}
