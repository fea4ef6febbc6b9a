package com.normetix.quickngonline.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Modifier;

public final class GsonUtil {
    /**
     * One shared instance that skips static fields and writes characters such as < and > without
     * escaping.
     */
    private static final Gson GSON = new GsonBuilder().excludeFieldsWithModifiers(Modifier.STATIC).disableHtmlEscaping().create();

    public static Gson getGson() {
        return GSON;
    }
}
