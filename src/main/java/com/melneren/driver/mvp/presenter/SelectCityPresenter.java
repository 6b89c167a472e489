/*
 * Drives a city-picker screen. setAdapter wires the view's RecyclerView to a new
 * CitySelectAdapter, registers a click handler and then loads the city list from a URL the view
 * supplies. A successful load replaces the adapter's data. A click posts the chosen CityEntity on
 * EventBus under a start-point or end-point tag, depending on what the view reports, and then
 * closes the screen. The constructor receives all dependencies and onDestroy clears them.
 * dealSideBarIndexData derives an alphabet index from city names.
 */
package com.melneren.driver.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.bravirel.utolibs.LoadingType;
import com.bravirel.utolibs.utils.PinyinUtils;
import com.melneren.driver.app.BaseDisObserver;
import com.melneren.driver.app.RxUtils;
import com.melneren.driver.app.exception.HttpTimeException;
import com.melneren.driver.mvp.contract.SelectCityContract;
import com.melneren.driver.mvp.model.entity.CityEntity;
import com.melneren.driver.mvp.ui.adapter.CitySelectAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@ActivityScope
public class SelectCityPresenter extends BasePresenter<SelectCityContract.Model, SelectCityContract.View> {
    @Inject
    public SelectCityPresenter(SelectCityContract.Model model, SelectCityContract.View rootView,
            RxErrorHandler handler, Application application, ImageLoader imageLoader,
            AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Created in setAdapter before the load starts; the success callback of getCites writes into
     * it, so getCites must not run before setAdapter has assigned it.
     */
    private CitySelectAdapter mCitesAdapter;
    private CityEntity cityEntity;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void setAdapter() {

        // The adapter is created before getCites is called, so the load result always has a
        // target.
        mRootView.getRecyclerView().setHasFixedSize(true);
        mRootView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mRootView.getCurrentActivity()));
        mCitesAdapter = new CitySelectAdapter();
        mRootView.getRecyclerView().setAdapter(mCitesAdapter);
        mCitesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data list. The picked entity is also
                // kept in the cityEntity field.
                cityEntity = mCitesAdapter.getData().get(position);
                // The same entity goes to one of two tags: "action_start_point" when the view
                // reports a start-city pick, otherwise "action_end_point".
                if (mRootView.isStartCity()) {
                    EventBus.getDefault().post(cityEntity, "action_start_point");
                } else {
                    EventBus.getDefault().post(cityEntity, "action_end_point");

                }
                // Closes the screen right after posting, whichever tag was used.
                mRootView.killMyself();
            }
        });

        getCites();
    }

    private void getCites() {
        // Uses the loading-layout style while the request runs. On failure only the base
        // observer's handling runs, so the list keeps whatever data it already had.
        mModel.getCites(mRootView.getUrl())
                .compose(RxUtils.applySchedulersWithLoading(mRootView,LoadingType.LOADING_LAYOUT.getTypeName()))
                .subscribe(new BaseDisObserver<List<CityEntity>>(mRootView) {
                    @Override protected void onSuccess(List<CityEntity> entities) {
                        // Replaces the whole list rather than appending.
                        mCitesAdapter.setNewData(entities);
                    }

                    @Override protected void onFailed(HttpTimeException e) {
                        super.onFailed(e);

                    }
                });

    }

    /**
     * Builds the sorted, de-duplicated first-letter index of the city names.
     */
    private void dealSideBarIndexData(List<CityEntity> entities) {

        List<String> data = new ArrayList<>();
        data.clear();
        // Each name is reduced to its first letter in upper case; for example, names starting with
        // b, a, b give "B", "A", "B".
        for (int i = 0; i < entities.size(); i++) {
            data.add(PinyinUtils.getSurnameFirstLetter(entities.get(i).getName()).toUpperCase());
        }
        Collections.sort(data, new ComparatorLetter());
        // Sorting first and then de-duplicating keeps the sorted order, because the set keeps
        // first-seen order. "A", "B", "B" becomes "A", "B".
        data = removeDuplicateByHashSet(data);
        Object[] arr = data.toArray();
        String[] sideBarIndex = new String[arr.length];
        for (int i = 0; i < arr.length; i++) {
            sideBarIndex[i] = arr[i].toString();
        }


    }

    private class ComparatorLetter implements Comparator<String> {

        @Override public int compare(String lhs, String rhs) {

            // Natural String order, so upper-case letters sort alphabetically and any other
            // characters sort by UTF-16 code value.
            return lhs.compareTo(rhs);
        }
    }

    /**
     * Mutates and returns the list it was given, keeping the first occurrence of each element in
     * place. For example, [A, A, B] becomes [A, B]. Equality follows the elements' equals and
     * hashCode.
     */
    public static <T> List<T> removeDuplicateByHashSet(List<T> list) {
        Set<T> uniqueItems = new LinkedHashSet<T>(list);
        list.clear();
        list.addAll(uniqueItems);
        return list;
    }
}
