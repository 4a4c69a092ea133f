/*
 * Builds OkHttp request bodies from key-value parameters collected through chained jsonParam
 * calls. Most build methods copy a shared set of device and app fields, put the parameters under a
 * "request" key, serialize the result with JsonUtils and send it as text/plain. The
 * buildWithoutBaseParam variants send only the parameters, or a ready-made string, as JSON. The
 * static base fields are filled once when the class loads and are shared by every builder.
 */
package com.brisanor.android.retrofit;

import android.os.Build;

import com.brisanor.android.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 描述 请求参数处理类
 */

public class GSRequestBuilder {
    /**
     * Filled by the static block and only copied by build, setRequestAttr and buildOrdered, so a
     * change to one request's map never reaches another request.
     */
    private static Map<String, Object> baseParam = new HashMap<>();

    /**
     * Created on the first jsonParam call. If no call is made it stays null, and build and
     * buildOrdered then leave out the request key.
     */
    private Map<String, Object> jsonParam;

    static {
        baseParam .put("os", "android");
        baseParam .put("app","GSAPP");
        baseParam .put("osVersion", Build.VERSION.RELEASE);
        baseParam .put("deviceType",Build.MODEL);
        baseParam .put("appVersion","");
        baseParam .put("deviceId","");
    }

    /**
     * Each overload stores the value under key, and a repeated key replaces the earlier value. The
     * float, int and long overloads box their values.
     */
    public GSRequestBuilder jsonParam(String key,String value){
        if(jsonParam==null){
            jsonParam=new HashMap<String, Object>();
        }
        jsonParam.put(key, value);
        return this;
    }
    public GSRequestBuilder jsonParam(String key,Object value){
        if(jsonParam==null){
            jsonParam=new HashMap<String, Object>();
        }
        jsonParam.put(key, value);
        return this;
    }
    public GSRequestBuilder jsonParam(String key,List<Object> object){
        if(jsonParam==null){
            jsonParam=new HashMap<String, Object>();
        }
        jsonParam.put(key, object);
        return this;
    }
    public GSRequestBuilder jsonParam(String key,String[] value){
        if(jsonParam==null){
            jsonParam=new HashMap<String, Object>();
        }
        jsonParam.put(key, value);
        return this;
    }

    public GSRequestBuilder jsonParam(String key,float value){
        if(jsonParam==null){
            jsonParam=new HashMap<String, Object>();
        }
        jsonParam.put(key, value);
        return this;
    }

    public GSRequestBuilder jsonParam(String key,int value){
        if(jsonParam==null){
            jsonParam=new HashMap<String, Object>();
        }
        jsonParam.put(key, value);
        return this;
    }

    public GSRequestBuilder jsonParam(String key,long value){
        if(jsonParam==null){
            jsonParam=new HashMap<String, Object>();
        }
        jsonParam.put(key, value);
        return this;
    }
    public RequestBody build(){
        // Copying into a LinkedHashMap puts the base fields first and leaves baseParam unchanged.
        // For example, with jsonParam {a=1} the JSON holds the six base fields followed by request
        // {a=1}.
        Map<String, Object> rm=new LinkedHashMap<>(baseParam);
        if(jsonParam!=null){
            rm.put("request",jsonParam);
        }

        String json=JsonUtils.map2Json(rm);
        return RequestBody.create(MediaType.parse("text/plain"),json);
    }

    public RequestBody buildWithoutBaseParam(){
        // Serializes only jsonParam, with no base fields and no request wrapper.
        String json=JsonUtils.map2Json(jsonParam);
        return RequestBody.create(MediaType.parse("application/json"),json);
    }

    public RequestBody buildWithoutBaseParam(String param){
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),param);
    }

    public RequestBody setRequestAttr(String request) {
        Map<String, Object> rm=new LinkedHashMap<>(baseParam);
        // The request value is the given string itself, not a map.
        rm.put("request",request);
        String json=JsonUtils.map2Json(rm);
        return RequestBody.create(MediaType.parse("text/plain"),json);
    }

    /**
     * 按字段名排序
     */
    public RequestBody buildOrdered(){
        Map<String, Object> reqParams=new LinkedHashMap<String, Object>(baseParam);
        if(jsonParam!=null){
            // Keys are sorted in natural String order and reinserted into a LinkedHashMap so the
            // JSON lists them in that order. For example, keys b, a, C come out as C, a, b,
            // because uppercase letters sort before lowercase ones.
            Map<String, Object> sortParams = new LinkedHashMap<String, Object>(jsonParam.size());
            List<String> keys = new ArrayList<String>(jsonParam.keySet());
            Collections.sort(keys);
            for (String key : keys){
                sortParams.put(key, jsonParam.get(key));
            }
            reqParams.put("request", sortParams);
        }
        String json=JsonUtils.map2Json(reqParams);
        return RequestBody.create(MediaType.parse("text/plain"),json);
    }

    @Override
    public String toString(){
        // Shows only the added parameters, not the base fields, and returns {} when none were
        // added.
        if(jsonParam!=null){
            return jsonParam.toString();
        }
        return  "{}";
    }

}
