/* Stand-in for MVPArms (com.jess.arms), written for this app: what the framework's fragment callbacks call on a support fragment.
 * After the fragment's onCreate: event bus registration and setupFragmentComponent; after
 * onViewCreated: ButterKnife binding of the view; after onActivityCreated: initData; on view destroy: unbind;
 * on destroy: unregister. The fragment's onCreateView is its own (usually returning initView(...)). */
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;

public interface IFragment {
    void setupFragmentComponent(AppComponent appComponent);

    View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);

    void setData(Object data);
}
