/*
 * AspectJ advice that runs before every method carrying the PageRoute annotation and injects
 * dependencies into the object that owns that method. The annotation's string picks which
 * component to build. Each builder gets the target's own base module plus the app-wide component
 * from AppContext, and the Location case also gets a LocationModule wrapping the target. The built
 * component goes to ComponentInjector, which finds the component's inject method for the target's
 * class and calls it. A string matching none of the four cases leaves the target untouched, and
 * the single aspect instance is created when the class loads.
 */
package com.normetix.quickngonline.aop;

import com.normetix.quickngonline.basic.ComponentInjector;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.business.course.injection.CourseComponent;
import com.normetix.quickngonline.business.course.injection.DaggerCourseComponent;
import com.normetix.quickngonline.business.location.view.LocationListView;
import com.normetix.quickngonline.business.mall.injection.DaggerMallComponent;
import com.normetix.quickngonline.business.mall.injection.MallComponent;
import com.normetix.quickngonline.business.user.injection.DaggerUserComponent;
import com.normetix.quickngonline.business.user.injection.UserComponent;
import com.normetix.quickngonline.location.injection.LocationComponent;
import com.normetix.quickngonline.location.injection.LocationComponentImpl;
import com.normetix.quickngonline.location.injection.LocationModule;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import annotation.PageRoute;

@Aspect
public class DaggerComponentAspect {  // 组件化 Aspect

    /**
     * Created once at class load; it stays null only if that creation threw.
     */
    public static DaggerComponentAspect instance;

    private static Throwable initError;

    static {
        try {
            init();
        } catch (Throwable e) {
            // The failure is stored rather than thrown, so class loading still succeeds;
            // getInstance reports it later as the cause.
            initError = e;
        }
    }

    private static void init() {//由类加载时执行
        instance = new DaggerComponentAspect();
    }

    public static DaggerComponentAspect getInstance() {
        if (instance == null) {
            // Attaches the stored init failure as the cause, so callers see why no instance
            // exists.
            throw new NoAspectBoundException("com.normetix.quickngonline.aop.DaggerComponentAspect", initError);
        }
        return instance;
    }

    // 根据注解中的组件名，为被注入的对象选择对应的组件进行注入
    @Before(value = "execution(@annotation.PageRoute * *(..)) && @annotation(pageRoute)", argNames = "pageRoute")
    public void inject(final JoinPoint joinPoint, PageRoute pageRoute) throws Throwable {
        String componentType = pageRoute.value();  // componentType : xxxComponent 注入的对象类型
        // The cast throws ClassCastException if the annotated method belongs to an object that is
        // not a BaseView.
        BaseView target = (BaseView) joinPoint.getTarget();  // target : 被注入的对象
        // Matching is on the exact strings below, so the annotation value must be spelled exactly
        // as one of these cases to have any effect.
        switch (componentType) {
            case "UserComponent":
                injectUser(target);
                break;
            case "CourseComponent":
                injectCourse(target);
                break;
            case "MallComponent":
                injectMall(target);
                break;
            case "LocationComponent":
                injectLocation(target);
                break;
            default:
                break;
        }
    }

    private void injectUser(BaseView target) {
        UserComponent userComponent = DaggerUserComponent.builder()
                .baseModule(target.getBaseModule())
                .appComponent(AppContext.getComponent())
                .build();
        new ComponentInjector<>(UserComponent.class, userComponent).inject(target);
    }

    private void injectCourse(BaseView target) {
        CourseComponent courseComponent = DaggerCourseComponent.builder()
                .baseModule(target.getBaseModule())
                .appComponent(AppContext.getComponent())
                .build();
        new ComponentInjector<>(CourseComponent.class, courseComponent).inject(target);
    }

    private void injectMall(BaseView target) {
        MallComponent mallComponent = DaggerMallComponent.builder()
                .baseModule(target.getBaseModule())
                .appComponent(AppContext.getComponent())
                .build();
        new ComponentInjector<>(MallComponent.class, mallComponent).inject(target);
    }

    private void injectLocation(BaseView target) {
        LocationComponentImpl.LocationComponentBuilder builder = LocationComponentImpl.builder();
        builder.setBaseModule(target.getBaseModule());
        // Only targets that are LocationListView can use this case, because the cast needed to
        // build LocationModule fails for any other view.
        builder.locationModule(new LocationModule((LocationListView) target));
        builder.setAppComponent(AppContext.getComponent());
        LocationComponent locationComponent = builder.build();
        new ComponentInjector<>(LocationComponent.class, locationComponent).inject(target);
    }
}
