/*
 * Supplies a SearchManagerActivity with its presenter by handing the activity and a presenter
 * provider to MvpActivityMembersInjector.injectActivityFrom. The static create method builds the
 * same injector as the constructor. injectMembers rejects a null activity with
 * NullPointerException before any injection is attempted.
 */
package com.tornefen.client.ui.activity.searchmanager;

import com.tornefen.client.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchManagerActivityMembersInjector
    implements MembersInjector<SearchManagerActivity> {
  private final Provider<SearchManagerPresenterImpl> presenterProvider;

  public SearchManagerActivityMembersInjector(
      Provider<SearchManagerPresenterImpl> presenterProvider) {
    // A Java assert only runs when assertions are enabled, so this is not a guaranteed null check.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchManagerActivity> create(
      Provider<SearchManagerPresenterImpl> presenterProvider) {
    return new SearchManagerActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchManagerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityFrom(instance, presenterProvider);
  }
}
