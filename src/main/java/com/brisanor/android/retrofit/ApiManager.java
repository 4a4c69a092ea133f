/*
 * Holds one shared ApiManager, created lazily with double-checked locking. It lazily creates one
 * IApiService and one IUploadService through RetrofitClient and caches them, so later callers
 * reuse the same service objects.
 */
package com.brisanor.android.retrofit;

public class ApiManager {

    // For Log
    private static final String TAG = ApiManager.class.getSimpleName() ;

    /**
     * volatile makes a fully built instance visible to other threads before they can see it as
     * non-null in getInstance.
     */
    private static volatile ApiManager sInstance = null;

    private IApiService apiService ;
    private IUploadService uploadService ;

    public static ApiManager getInstance() {
        if (sInstance == null) {
            synchronized (ApiManager.class) {
                if(sInstance == null) {
                    sInstance = new ApiManager();
                }
            }
        }
        return sInstance;
    }

    public IApiService getApiService(String baseUrl) {
        // The service is created on the first call and then reused on later calls.
        if(apiService == null) {
            apiService = RetrofitClient.getInstance().create(baseUrl, IApiService.class);
        }
        return apiService ;
    }

    public IUploadService uploadService() {
        if(uploadService == null) {
            uploadService = RetrofitClient.getInstance().upload("http://203.0.113.10:8082/",IUploadService.class);
        }
        return uploadService ;
    }
}
