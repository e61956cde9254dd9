/*
 * Builds an AlbumPresenter by resolving nineteen use cases and a UseCaseHandler and passing them
 * by position to AlbumActivityModule.provideAlbumPresenter. The static create method is the only
 * way to get an instance, and it stores the module and all twenty providers without resolving any
 * of them. Each get() then resolves every provider in field order and delegates to the static
 * provideAlbumPresenter, which callers that already hold the dependencies can call directly. A
 * null presenter from the module is turned into an exception instead of being returned.
 */
package com.zalrarex.abceedanalytics.presentation.book.album;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.JoinAcquireStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateAcquireStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateDailyStudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.album.FindAlbumsDetailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.album.GetAlbumDetailsUrlUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.album.GetAlbumDetailsUrlsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.album.SaveAlbumPlayingInfoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.album.SyncManageAlbumPlayingInfoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.FindContentsAllUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendAcquireUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendActionLogUseCase;

/**
 * Implements Factory<AlbumPresenter>, so it can be handed to any code that expects a presenter
 * provider; that code gets a presenter through get() without knowing any of the twenty
 * dependencies.
 */
public final class AlbumActivityModule_ProvideAlbumPresenterFactory implements Factory<AlbumPresenter> {
  /**
   * Held directly rather than through a provider, so every presenter this factory yields comes
   * from this one module object.
   */
  private final AlbumActivityModule module;

  /**
   * The field order matches the parameter order of the constructor, create() and
   * provideAlbumPresenter. A new dependency must go in at the same position in all of them, in the
   * argument lists of get(), create() and the module call, and in the module method itself.
   */
  private final Provider<SendAcquireUseCase> sendAcquireUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider;

  private final Provider<SyncAccountManageUseCase> accountUsecaseProvider;

  private final Provider<SyncManageAlbumPlayingInfoUseCase> playingUseCaseProvider;

  private final Provider<SaveAlbumPlayingInfoUseCase> saveAlbumPlayingInfoUseCaseProvider;

  private final Provider<JoinAcquireStatusUseCase> joinAcquireStatusUseCaseProvider;

  private final Provider<UpdateAcquireStatusUseCase> updateAcquireStatusUseCaseProvider;

  private final Provider<ManageNarrowDownConditionUseCase> manageNarrowDownConditionUseCaseProvider;

  private final Provider<NarrowDownUseCase> narrowDownUseCaseProvider;

  private final Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider;

  private final Provider<UpdateContentsStatusUseCase> updateContentsStatusUseCaseProvider;

  private final Provider<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider;

  private final Provider<SyncMyWordManageUseCase> syncMyWordManageUseCaseProvider;

  private final Provider<SendActionLogUseCase> sendActionLogUseCaseProvider;

  private final Provider<FindAlbumsDetailUseCase> findAlbumsDetailCacheUseCaseProvider;

  private final Provider<FindContentsAllUseCase> findContentsAllUseCaseProvider;

  /**
   * These two types have near-identical names. The single-URL one goes to gaduuc and the plural
   * one to gaduuc1, and because their types differ, swapping them fails to compile.
   */
  private final Provider<GetAlbumDetailsUrlUseCase> getAlbumDetailsUrlUseCaseProvider;

  private final Provider<GetAlbumDetailsUrlsUseCase> getAlbumDetailsUrlsUseCaseProvider;

  private final Provider<StudyTimeUseCase> studyTimeUseCaseProvider;

  /**
   * The UseCaseHandler is the last entry in every parameter list, so it is resolved after all
   * nineteen use cases.
   */
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  /**
   * Private, reached only through create(); each reference is copied as given with no null check,
   * so a null provider fails only when get() dereferences it.
   */
  private AlbumActivityModule_ProvideAlbumPresenterFactory(AlbumActivityModule module,
      Provider<SendAcquireUseCase> sendAcquireUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUsecaseProvider,
      Provider<SyncManageAlbumPlayingInfoUseCase> playingUseCaseProvider,
      Provider<SaveAlbumPlayingInfoUseCase> saveAlbumPlayingInfoUseCaseProvider,
      Provider<JoinAcquireStatusUseCase> joinAcquireStatusUseCaseProvider,
      Provider<UpdateAcquireStatusUseCase> updateAcquireStatusUseCaseProvider,
      Provider<ManageNarrowDownConditionUseCase> manageNarrowDownConditionUseCaseProvider,
      Provider<NarrowDownUseCase> narrowDownUseCaseProvider,
      Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider,
      Provider<UpdateContentsStatusUseCase> updateContentsStatusUseCaseProvider,
      Provider<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider,
      Provider<SyncMyWordManageUseCase> syncMyWordManageUseCaseProvider,
      Provider<SendActionLogUseCase> sendActionLogUseCaseProvider,
      Provider<FindAlbumsDetailUseCase> findAlbumsDetailCacheUseCaseProvider,
      Provider<FindContentsAllUseCase> findContentsAllUseCaseProvider,
      Provider<GetAlbumDetailsUrlUseCase> getAlbumDetailsUrlUseCaseProvider,
      Provider<GetAlbumDetailsUrlsUseCase> getAlbumDetailsUrlsUseCaseProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.module = module;
    this.sendAcquireUseCaseProvider = sendAcquireUseCaseProvider;
    this.syncManageContentsStatusUseCaseProvider = syncManageContentsStatusUseCaseProvider;
    this.accountUsecaseProvider = accountUsecaseProvider;
    this.playingUseCaseProvider = playingUseCaseProvider;
    this.saveAlbumPlayingInfoUseCaseProvider = saveAlbumPlayingInfoUseCaseProvider;
    this.joinAcquireStatusUseCaseProvider = joinAcquireStatusUseCaseProvider;
    this.updateAcquireStatusUseCaseProvider = updateAcquireStatusUseCaseProvider;
    this.manageNarrowDownConditionUseCaseProvider = manageNarrowDownConditionUseCaseProvider;
    this.narrowDownUseCaseProvider = narrowDownUseCaseProvider;
    this.updateDailyStudyTimeUseCaseProvider = updateDailyStudyTimeUseCaseProvider;
    this.updateContentsStatusUseCaseProvider = updateContentsStatusUseCaseProvider;
    this.findContentsQuestionUseCaseProvider = findContentsQuestionUseCaseProvider;
    this.syncMyWordManageUseCaseProvider = syncMyWordManageUseCaseProvider;
    this.sendActionLogUseCaseProvider = sendActionLogUseCaseProvider;
    this.findAlbumsDetailCacheUseCaseProvider = findAlbumsDetailCacheUseCaseProvider;
    this.findContentsAllUseCaseProvider = findContentsAllUseCaseProvider;
    this.getAlbumDetailsUrlUseCaseProvider = getAlbumDetailsUrlUseCaseProvider;
    this.getAlbumDetailsUrlsUseCaseProvider = getAlbumDetailsUrlsUseCaseProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public AlbumPresenter get() {
    // Java evaluates these twenty arguments left to right, so the providers run in field order; an
    // exception from one stops the rest and skips the module call. Nothing is cached here, so
    // every get() resolves all twenty providers again and calls the module again; whether that
    // gives distinct objects depends on the module and on the providers.
    return provideAlbumPresenter(module, sendAcquireUseCaseProvider.get(), syncManageContentsStatusUseCaseProvider.get(), accountUsecaseProvider.get(), playingUseCaseProvider.get(), saveAlbumPlayingInfoUseCaseProvider.get(), joinAcquireStatusUseCaseProvider.get(), updateAcquireStatusUseCaseProvider.get(), manageNarrowDownConditionUseCaseProvider.get(), narrowDownUseCaseProvider.get(), updateDailyStudyTimeUseCaseProvider.get(), updateContentsStatusUseCaseProvider.get(), findContentsQuestionUseCaseProvider.get(), syncMyWordManageUseCaseProvider.get(), sendActionLogUseCaseProvider.get(), findAlbumsDetailCacheUseCaseProvider.get(), findContentsAllUseCaseProvider.get(), getAlbumDetailsUrlUseCaseProvider.get(), getAlbumDetailsUrlsUseCaseProvider.get(), studyTimeUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  /**
   * Static entry point that wraps the module and providers unchanged; creating the factory
   * resolves none of them, so their cost and any failure are deferred to get().
   */
  public static AlbumActivityModule_ProvideAlbumPresenterFactory create(
      AlbumActivityModule module, Provider<SendAcquireUseCase> sendAcquireUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUsecaseProvider,
      Provider<SyncManageAlbumPlayingInfoUseCase> playingUseCaseProvider,
      Provider<SaveAlbumPlayingInfoUseCase> saveAlbumPlayingInfoUseCaseProvider,
      Provider<JoinAcquireStatusUseCase> joinAcquireStatusUseCaseProvider,
      Provider<UpdateAcquireStatusUseCase> updateAcquireStatusUseCaseProvider,
      Provider<ManageNarrowDownConditionUseCase> manageNarrowDownConditionUseCaseProvider,
      Provider<NarrowDownUseCase> narrowDownUseCaseProvider,
      Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider,
      Provider<UpdateContentsStatusUseCase> updateContentsStatusUseCaseProvider,
      Provider<FindContentsQuestionUseCase> findContentsQuestionUseCaseProvider,
      Provider<SyncMyWordManageUseCase> syncMyWordManageUseCaseProvider,
      Provider<SendActionLogUseCase> sendActionLogUseCaseProvider,
      Provider<FindAlbumsDetailUseCase> findAlbumsDetailCacheUseCaseProvider,
      Provider<FindContentsAllUseCase> findContentsAllUseCaseProvider,
      Provider<GetAlbumDetailsUrlUseCase> getAlbumDetailsUrlUseCaseProvider,
      Provider<GetAlbumDetailsUrlsUseCase> getAlbumDetailsUrlsUseCaseProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new AlbumActivityModule_ProvideAlbumPresenterFactory(module, sendAcquireUseCaseProvider, syncManageContentsStatusUseCaseProvider, accountUsecaseProvider, playingUseCaseProvider, saveAlbumPlayingInfoUseCaseProvider, joinAcquireStatusUseCaseProvider, updateAcquireStatusUseCaseProvider, manageNarrowDownConditionUseCaseProvider, narrowDownUseCaseProvider, updateDailyStudyTimeUseCaseProvider, updateContentsStatusUseCaseProvider, findContentsQuestionUseCaseProvider, syncMyWordManageUseCaseProvider, sendActionLogUseCaseProvider, findAlbumsDetailCacheUseCaseProvider, findContentsAllUseCaseProvider, getAlbumDetailsUrlUseCaseProvider, getAlbumDetailsUrlsUseCaseProvider, studyTimeUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Takes values that are already resolved, so callers holding the dependencies can bypass the
   * providers. Every parameter type is distinct, so an argument put out of order here or in the
   * module's signature is a compile error rather than a silent swap.
   */
  public static AlbumPresenter provideAlbumPresenter(AlbumActivityModule module,
      SendAcquireUseCase sauc, SyncManageContentsStatusUseCase smcsuc,
      SyncAccountManageUseCase samuc, SyncManageAlbumPlayingInfoUseCase smapiuc,
      SaveAlbumPlayingInfoUseCase sapiuc, JoinAcquireStatusUseCase jasuc,
      UpdateAcquireStatusUseCase uasuc, ManageNarrowDownConditionUseCase mndcuc,
      NarrowDownUseCase nduc, UpdateDailyStudyTimeUseCase udstuc,
      UpdateContentsStatusUseCase ucsuc, FindContentsQuestionUseCase fcquc,
      SyncMyWordManageUseCase smwmuc, SendActionLogUseCase saluc, FindAlbumsDetailUseCase faduc,
      FindContentsAllUseCase fcauc, GetAlbumDetailsUrlUseCase gaduuc,
      GetAlbumDetailsUrlsUseCase gaduuc1, StudyTimeUseCase stuc, UseCaseHandler handler) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() either yields a non-null AlbumPresenter or fails.
    return Preconditions.checkNotNullFromProvides(module.provideAlbumPresenter(sauc, smcsuc, samuc, smapiuc, sapiuc, jasuc, uasuc, mndcuc, nduc, udstuc, ucsuc, fcquc, smwmuc, saluc, faduc, fcauc, gaduuc, gaduuc1, stuc, handler));
  }
}
