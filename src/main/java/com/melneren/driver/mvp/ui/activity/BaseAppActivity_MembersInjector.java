/*
 * Injects the presenter into a BaseAppActivity: injectMembers takes one presenter from the
 * provider and hands it to the static injectMPresenter. That method only assigns the field, so a
 * subclass injector can set the field with a presenter it already holds.
 */
package com.melneren.driver.mvp.ui.activity;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field that BaseAppActivity declares; the injectors of the screens call the
 * static injectMPresenter.
 */
public final class BaseAppActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseAppActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseAppActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseAppActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseAppActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseAppActivity<P> instance) {
    // get() runs once for each injection, so whether two activities share a presenter depends on
    // how the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(BaseAppActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
