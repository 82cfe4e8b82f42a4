/*
 * Supplies the class task screen's view by passing this module, an EmptyTaskModule subclass, to
 * EmptyTaskModule's view factory.
 */
package com.brivator.bican.di.module.task;

import com.brivator.bican.mvp.contract.task.EmptyTaskContract;

import dagger.internal.Factory;

public final class TeacherClassTaskModuleProvideViewFactory {

  private TeacherClassTaskModuleProvideViewFactory() {
  }

  public static Factory<EmptyTaskContract.EmptyTaskView> create(TeacherClassTaskModule module) {
    return EmptyTaskModuleProvideViewFactory.create(module);
  }
}
