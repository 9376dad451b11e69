/*
 * Fetches the news list, the head count and the list ads over HTTP GET, and reports each result to
 * the presenter that created this model. Two abstract callbacks parse the JSON body with Gson and
 * yield null unless its code is 200; the anonymous subclasses then choose which presenter method
 * to call. The three news requests send the same parameters and differ only in how they report
 * results: the first load turns null or empty into setError(0), while more and refresh pass the
 * list on for the presenter to check.
 */
package com.ixnevex.cloud.webtv.lishu.news.information.fragment;

import android.util.Log;

import com.google.gson.Gson;
import com.ixnevex.cloud.webtv.lishu.config.MyConfig;
import com.ixnevex.cloud.webtv.lishu.entity.NewsBean;
import com.ixnevex.cloud.webtv.lishu.entity.json.JsonHomeAdv;
import com.ixnevex.cloud.webtv.lishu.entity.json.JsonNews;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsFragmentModel implements NewsFragmentContract.Model {
    /**
     * Every network callback reports back through this presenter; the model never talks to the
     * view itself.
     */
    private final NewsFragmentPresenter presenter;

    NewsFragmentModel(NewsFragmentPresenter pre) {
        this.presenter = pre;
    }

    @Override
    public void getNewsData(String Newsid, String sectionId) {

        // The first argument is sent as ID and sectionId as InnerCode, alongside a fixed siteId
        // and the configured site name.
        OkHttpUtils.get().addParams("siteId", "31")
                .addParams("InnerCode", sectionId)
                .addParams("ID", Newsid)
                .addParams("tagName", MyConfig.SITE_NAME)
                .url("http://conf.appconfig.example/App_Config/app/homeNews")
                .build().execute(new NewsListCalback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request maps to status 1, which the presenter shows as the error view.
                presenter.setError(1);
            }

            @Override
            public void onResponse(List<NewsBean> response, int id) {
                // A null list means the server code was not 200; both null and empty map to status
                // 0, the empty view, so only transport failures show the error view.
                if (response == null) {
                    presenter.setError(0);
                } else if (response.size() == 0) {
                    presenter.setError(0);
                } else {
                    presenter.setNewsData(response);
                }
            }
        });
    }


    @Override
    public void getMoreNews(String siteId, String sectionId) {
        // Same request as getNewsData; the value passed as siteId is actually sent as the ID
        // parameter.
        OkHttpUtils.get().addParams("siteId", "31")
                .addParams("InnerCode", sectionId)
                .addParams("ID", siteId)
                .addParams("tagName", MyConfig.SITE_NAME)
                .url("http://conf.appconfig.example/App_Config/app/homeNews").build().execute(new NewsListCalback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                presenter.showMessage("加载错误");
            }

            @Override
            public void onResponse(List<NewsBean> response, int id) {
                // Forwarded without checks; setMoreData turns a null or empty list into a message.
                presenter.setMoreData(response);
            }
        });
    }

    @Override
    public void getRefreshNews(String siteId, String sectionId) {
        OkHttpUtils.get().addParams("siteId", "31")
                .addParams("InnerCode", sectionId)
                .addParams("ID", siteId)
                .addParams("tagName", MyConfig.SITE_NAME)
                .url("http://conf.appconfig.example/App_Config/app/homeNews").build().execute(new NewsListCalback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                presenter.showMessage("加载错误");
            }

            @Override
            public void onResponse(List<NewsBean> response, int id) {
                // Forwarded without checks; setRefreshData shows the empty view for a null or
                // empty list.
                presenter.setRefreshData(response);
            }
        });
    }

    @Override
    public void getHeadData(String catalogId) {
        // Asks the configured endpoint for the head count of the given catalog.
        OkHttpUtils.get().url(MyConfig.HttpCodeUrl)
                .addParams("method", "queryTopArticle")
                .addParams("siteId", "31")
                .addParams("catalogID", catalogId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A null exception message is logged as the text null instead.
                Log.d("@@@顶部轮播数出错", e.getMessage() == null ? "null" : e.getMessage());
                presenter.setHead(0);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("@@@顶部轮播数", response);
                try {
                    // The count comes back as a string field, e.g. {"returnMeg":"5"} gives 5; a
                    // missing field yields an empty string and so a NumberFormatException.
                    int num = Integer.valueOf(new JSONObject(response)
                            .optString("returnMeg"));
                    presenter.setHead(num);
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                    presenter.setHead(0);
                }
            }
        });
    }

    @Override
    public void getAdvData(String catalogId) {
        OkHttpUtils.get().url("http://conf.appconfig.example/App_Config/adv/getListAdv")
                .addParams("siteId", "31")
                .addParams("catalogId", catalogId)
                .build().execute(new AdvCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("@@列表广告出错信息", e.getMessage() == null ? "null" : e.getMessage());
                presenter.setAdvError();
            }

            @Override
            public void onResponse(JsonHomeAdv response, int id) {
                // Null here means the ad reply's code was not 200.
                if (response == null) {
                    presenter.setAdvError();
                } else if (response.getData().size() == 0) {
                    presenter.setAdvError();
                } else {
                    presenter.setAdvSuccess(response.getData());
                }
            }
        });

    }

    /**
     * Reads the body as a string, logs it and maps it to JsonHomeAdv; a code other than 200
     * becomes null, which onResponse reports as an ad error.
     */
    abstract class AdvCallBack extends Callback<JsonHomeAdv> {
        @Override
        public JsonHomeAdv parseNetworkResponse(Response response, int id) throws Exception {

            String result = response.body().string();
            Log.i("@@资讯列表广告", result);
            JsonHomeAdv bean = new Gson().fromJson(result, JsonHomeAdv.class);
            if (bean.getCode() == 200) {
                return bean;
            } else {
                return null;
            }

        }
    }

    /**
     * Reads the body, logs it and returns only the data list of a code-200 reply; otherwise it
     * logs the server message and returns null.
     */
    abstract class NewsListCalback extends Callback<List<NewsBean>> {
        @Override
        public List<NewsBean> parseNetworkResponse(Response response, int id) throws Exception {

            String result = response.body().string();
            Log.i("@@@资讯列表", result);
            JsonNews news = new Gson().fromJson(result, JsonNews.class);
            if (news.getCode() == 200) {
                return news.getData();
            } else {
                Log.e("failuer", news.getMessage());
                return null;
            }

        }
    }


}
