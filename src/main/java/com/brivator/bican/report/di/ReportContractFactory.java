/*
 * Yields the invite-review contract model for injection. get() asks the InviteReviewModel provider
 * for an instance, hands it to ReportModule.provideContract, and fails with NullPointerException
 * if the result is null. The static create() and provideContract() let callers build the factory
 * or invoke the module method directly, the latter without the null check.
 */
package com.brivator.bican.report.di;

import com.brivator.bican.mvp.famous.invitereview.InviteFamousTeacherReviewContract;
import com.brivator.bican.mvp.model.famous.review.InviteReviewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportContractFactory
  implements Factory<InviteFamousTeacherReviewContract.InviteFamousTeacherReviewContractModel>
{
  private final ReportModule module;
  private final Provider<InviteReviewModel> modelProvider;

  public ReportContractFactory(ReportModule module, Provider<InviteReviewModel> modelProvider)
  {
    assert (module != null);
    this.module = module;
    assert (modelProvider != null);
    this.modelProvider = modelProvider;
  }

  public static Factory<InviteFamousTeacherReviewContract.InviteFamousTeacherReviewContractModel> create(ReportModule module, Provider<InviteReviewModel> modelProvider)
  {
    return new ReportContractFactory(module, modelProvider);
  }

  public static InviteFamousTeacherReviewContract.InviteFamousTeacherReviewContractModel provideContract(ReportModule module, InviteReviewModel model)
  {
    return module.provideContract(model);
  }

  @Override
  public InviteFamousTeacherReviewContract.InviteFamousTeacherReviewContractModel get()
  {
    return getContract();
  }

  public InviteFamousTeacherReviewContract.InviteFamousTeacherReviewContractModel getContract()
  {
    // The provider is consulted on every call, so whether repeated get() calls share one model
    // depends on how that provider is scoped.
    return Preconditions.checkNotNull(this.module.provideContract(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
