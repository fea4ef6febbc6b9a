/*
 * Builds each API interface through ApiServiceModule on the Retrofit held by the app component,
 * calls one endpoint with a signed URL from ApiConfig, and blocks for the first emission. The
 * parsed model is then checked against what the inherited server answers. Request bodies come from
 * params, which pairs up alternating keys and values.
 */
package com.normetix.quickngonline.network.di;

import static org.junit.Assert.assertEquals;

import com.ralnora.tianke.AppTest;
import com.normetix.quickngonline.api.AccountApi;
import com.normetix.quickngonline.api.ApiConfig;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.basic.model.BaseRespModel;
import com.normetix.quickngonline.business.cloudservice.model.ErrorMessageResponseModel;
import com.normetix.quickngonline.business.course.model.response.ClassListRespModel;
import com.normetix.quickngonline.business.mall.model.response.MallProductListRespModel;
import com.normetix.quickngonline.business.user.model.response.LoginRespModel;
import com.normetix.quickngonline.location.model.CityItem;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;

import retrofit2.Retrofit;

/**
 * Each API interface, as ApiServiceModule builds it on the app's Retrofit, reaches the API
 * stand-in and its answers parse into the app's response models.
 */
public class ApiServiceModuleTest extends AppTest {

    /**
     * The module is used only as a factory here; JUnit creates a new instance of this class for
     * each test.
     */
    private final ApiServiceModule module = new ApiServiceModule();

    private Retrofit retrofit() {
        // Uses the app component's own Retrofit, so each API is built with the same client setup
        // the app uses.
        return AppContext.getComponent().getRetrofit();
    }

    private static HashMap<String, Object> params(Object... keyValues) {
        HashMap<String, Object> map = new HashMap<>();
        // Reads the arguments two at a time as key and value; an odd count throws at the last key,
        // a non-String key fails the cast, and a repeated key keeps its last value.
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    @Test
    public void accountApiSendsACodeAndReadsTheServerMessages() {
        AccountApi api = module.provideAccountApi(retrofit());
        BaseRespModel sent = api.postBaseRequest(ApiConfig.buildPostSignedUrl("user2.auth.code.send", "1.1"),
                params("appCode", ApiConfig.appCode, "mobile", "13800000001", "authType", "sms", "signCode", ApiConfig.getExtra()))
                .blockingFirst();
        // A code of 1 marks a successful send; the server then holds a four-character code for the
        // phone.
        assertEquals(1, sent.getCode());
        assertEquals(4, server.codeFor("13800000001").length());
        ErrorMessageResponseModel messages = api.fetchErrorMessage(ApiConfig.buildPostSignedUrl("prompt.message.list", "1.1"),
                params("appCode", "", "language", "CN")).blockingFirst();
        // Entry 1 of the prompt message list holds the wrong-password message that the sign-in
        // screens show.
        assertEquals("账号或密码错误", messages.getContent().get(1).getMessageContent());
    }

    @Test
    public void courseApiListsTheClassesOfAStudent() {
        ClassListRespModel classes = module.provideCourseApi(retrofit()).getClassList(
                ApiConfig.buildSignedUrl("edu.classroom.list", "POST", "1.1"),
                params("pageNum", 1, "pageSize", 999, "studentId", 10001, "classroomStatus", "APPROVED")).blockingFirst();
        // pageSize 999 fetches every class on one page; student 10001 has two, and the first is
        // the one the main tab shows.
        assertEquals(2, classes.getContent().size());
        assertEquals("2026年现代农业技术培训班", classes.getContent().get(0).getClassroomName());
    }

    @Test
    public void listApiAnswersABareArrayOfCities() {
        // This endpoint answers a bare JSON array, so the call yields a List directly instead of a
        // wrapper model with content.
        List<CityItem> cities = module.provideListApi(retrofit()).getCourseChapterList(
                ApiConfig.buildSignedUrl("region.city.list", "POST", "1.1"), params("provinceId", 130000)).blockingFirst();
        assertEquals(3, cities.size());
        assertEquals("保定市", cities.get(1).getCityName());
    }

    @Test
    public void mallApiPagesTheProducts() {
        MallProductListRespModel products = module.provideMallApi(retrofit()).getMallProductList(
                ApiConfig.buildSignedUrl("exchange.product.list.v2", "POST", "1.1"),
                params("productMode", ApiConfig.APP_CODE, "pageNum", 1, "pageSize", 10)).blockingFirst();
        // The products come nested in content's record list; the third record's productMode is 3.
        assertEquals(3, products.getContent().getRecordList().size());
        assertEquals(3, products.getContent().getRecordList().get(2).getProductMode());
    }

    @Test
    public void userApiSignsInAndRefusesAWrongPassword() {
        String url = ApiConfig.buildSignedUrl("user2.auth", "POST", "1.1");
        LoginRespModel ok = module.provideUserApi(retrofit()).loginByThirdParty(url,
                params("userLoginId", "13800000001", "userPwd", "pass1234")).blockingFirst();
        // A successful sign-in returns the user id as a string in content.
        assertEquals("10001", ok.getContent());
        LoginRespModel wrong = module.provideUserApi(retrofit()).loginByThirdParty(url,
                params("userLoginId", "13800000001", "userPwd", "nope")).blockingFirst();
        // A wrong password is answered with code 1001 and the message text in the model rather
        // than as an error.
        assertEquals(1001, wrong.getCode());
        assertEquals("账号或密码错误", wrong.getMessage());
    }
}
