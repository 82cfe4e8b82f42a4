/*
 * Serves the invite-review view held by ReportModule as a factory. create() builds one around a
 * module, and get() returns the module's view through getView(), which turns a null view into a
 * NullPointerException with the given message.
 */
package com.brivator.bican.report.di;

import com.brivator.bican.mvp.famous.invitereview.InviteFamousTeacherReviewContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportViewFactory
  implements Factory<InviteFamousTeacherReviewContract.InviteFamousTeacherReviewContractView>
{
  private final ReportModule module;

  public ReportViewFactory(ReportModule module)
  {
    // This is checked only with assertions enabled; otherwise a null module fails when get() first
    // dereferences it.
    assert (module != null);
    this.module = module;
  }

  public static Factory<InviteFamousTeacherReviewContract.InviteFamousTeacherReviewContractView> create(ReportModule module)
  {
    return new ReportViewFactory(module);
  }

  public static InviteFamousTeacherReviewContract.InviteFamousTeacherReviewContractView provideView(ReportModule module)
  {
    return module.getView();
  }

  @Override
  public InviteFamousTeacherReviewContract.InviteFamousTeacherReviewContractView get()
  {
    return getView();
  }

  public InviteFamousTeacherReviewContract.InviteFamousTeacherReviewContractView getView()
  {
    return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
