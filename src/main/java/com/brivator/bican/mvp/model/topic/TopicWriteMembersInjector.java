/*
 * Fills the field-injected writeService of an already constructed TopicWriteModel from a provider.
 */
package com.brivator.bican.mvp.model.topic;

import com.brivator.bican.mvp.model.invite.TopicListModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicWriteMembersInjector implements MembersInjector<TopicWriteModel> {
  private final Provider<TopicListModel> writeServiceProvider;

  public TopicWriteMembersInjector(Provider<TopicListModel> writeServiceProvider) {  
    assert writeServiceProvider != null;
    this.writeServiceProvider = writeServiceProvider;
  }

  public static MembersInjector<TopicWriteModel> create(Provider<TopicListModel> writeServiceProvider) {  
    return new TopicWriteMembersInjector(writeServiceProvider);
  }

  @Override
  public void injectMembers(TopicWriteModel instance) {  
    // Rejects a null instance with an explicit NullPointerException before the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // writeService is package-private in TopicWriteModel, which lets this class in the same
    // package assign it directly.
    instance.writeService = writeServiceProvider.get();
  }

  /**
   * Static variant that takes an explicit provider and has no null check on instance.
   */
  public static void injectWriteService(TopicWriteModel instance, Provider<TopicListModel> writeServiceProvider) {  
    instance.writeService = writeServiceProvider.get();
  }
}
