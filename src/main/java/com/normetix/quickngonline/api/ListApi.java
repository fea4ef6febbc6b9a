package com.normetix.quickngonline.api;

import com.normetix.quickngonline.location.model.CityItem;
import com.normetix.quickngonline.location.model.CountyItem;
import com.normetix.quickngonline.location.model.ProvinceItem;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Region lists. The String-keyed map goes as a JSON body; each answer is a bare JSON array.
 */
public interface ListApi {

    /**
     * region.region.list
     */
    @POST
    Observable<List<CountyItem>> getCourseCategoryList(@Url String url, @Body Map params);

    /**
     * region.province.list
     */
    @POST
    Observable<List<ProvinceItem>> getCourseMaterialList(@Url String url, @Body Map params);

    /**
     * region.city.list
     */
    @POST
    Observable<List<CityItem>> getCourseChapterList(@Url String url, @Body Map params);
}
