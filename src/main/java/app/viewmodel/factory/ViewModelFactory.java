/*
 * Builds every screen's view model by hand and wires each one to use cases, processes and
 * repositories that it creates on the spot. The constructor keeps a SingletonComponent and then
 * makes nineteen ViewModelProvider objects. Each provider holds the component, this factory and an
 * id from 0 to 18, and providerMap publishes the providers under the view models' fully qualified
 * class names. When a provider's get() runs, it switches on its id and calls its own helper
 * methods. Those helpers call the factory's repository builders or the component's service
 * providers and cache repository. Nothing here is cached: each get() builds a new view model with
 * a new graph beneath it, and each repository builder in this class returns a new instance per
 * call.
 */
package app.viewmodel.factory;

import com.beltavik.commonutils.appFeedback.viewmodel.InAppFeedbackViewModel;
import com.beltavik.datalib.dataSources.dashboard.impl.DashboardDataSourceImpl;
import com.beltavik.datalib.repositories.calendarClasses.impl.CalendarClassesRepoImpl;
import com.beltavik.datalib.repositories.challenger.impl.ChallengerRepoImpl;
import com.beltavik.datalib.repositories.dashboard.impl.DashboardRepoImpl;
import com.beltavik.datalib.repositories.lorroTia.impl.LorroTiaRepoImpl;
import com.beltavik.datalib.repositories.inAppFeedback.impl.InAppFeedbackRepoImpl;
import com.beltavik.datalib.repositories.cynoren.impl.CynorenRepoImpl;
import com.beltavik.datalib.repositories.notification.impl.NotificationRepoImpl;
import com.beltavik.datalib.repositories.serviceRequests.impl.ServiceRequestsRepoImpl;
import com.beltavik.datalib.repositories.testSection.impl.TestSectionRepoImpl;
import com.beltavik.datalib.useCases.cache.FetchAppFeaturesInfoUseCase;
import com.beltavik.datalib.useCases.cache.FetchLoginStateUseCase;
import com.beltavik.datalib.useCases.cache.FetchPackageSelectionUseCase;
import com.beltavik.datalib.useCases.cache.FetchRefreshTokenUseCase;
import com.beltavik.datalib.useCases.cache.GetNotificationPermissionAsked;
import com.beltavik.datalib.useCases.cache.GetNotificationReminderAppDataUseCase;
import com.beltavik.datalib.useCases.cache.GetPersonaSelectionTooltipDismissedUseCase;
import com.beltavik.datalib.useCases.cache.GetSavedUserDetailsUseCase;
import com.beltavik.datalib.useCases.cache.GetSwitchProfileTooltipShown;
import com.beltavik.datalib.useCases.cache.SaveAppFeaturesInfoUseCase;
import com.beltavik.datalib.useCases.cache.SaveAuthTokenUserCase;
import com.beltavik.datalib.useCases.cache.SaveLoginStateUseCase;
import com.beltavik.datalib.useCases.cache.SavePackageSelection;
import com.beltavik.datalib.useCases.cache.SaveProfileTypeUseCase;
import com.beltavik.datalib.useCases.cache.SaveRefreshTokenUseCase;
import com.beltavik.datalib.useCases.cache.SaveUserDetailsUseCase;
import com.beltavik.datalib.useCases.cache.SetNotificationPermissionAsked;
import com.beltavik.datalib.useCases.cache.SetNotificationReminderAppDataUseCase;
import com.beltavik.datalib.useCases.cache.SetPersonaSelectionTooltipDismissedUseCase;
import com.beltavik.datalib.useCases.cache.SetSwitchProfileTooltipShown;
import com.beltavik.datalib.useCases.calendarClasses.GetCalendarClassesUseCase;
import com.beltavik.datalib.useCases.dashboard.ClassScheduleUseCase;
import com.beltavik.datalib.useCases.dashboard.ComparativeTestPerformanceUseCase;
import com.beltavik.datalib.useCases.dashboard.FetchClassesUseCase;
import com.beltavik.datalib.useCases.dashboard.MockTestPerformanceUseCase;
import com.beltavik.datalib.useCases.dashboard.OverAllTestPerformanceUseCase;
import com.beltavik.datalib.useCases.dashboard.SubjectTestPerformanceUseCase;
import com.beltavik.login.signup.ui.login.viewmodel.LoginViewModel;
import com.beltavik.login.signup.useCases.FetchFeatureConfigsUseCase;
import com.beltavik.login.signup.useCases.fcm.GetFcmRegisteredStatusUseCase;
import com.beltavik.myaakashapp.dashboard.fragments.tests.viewmodels.TestsViewModel;
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel;
import com.beltavik.myaakashapp.dashboard.viewmodels.TestPerformanceViewModel;
import com.beltavik.myaakashapp.lorroTia.viewmodel.LorroTiaViewModel;
import com.beltavik.myaakashapp.feePayment.viewModel.FeePaymentViewModel;
import com.beltavik.myaakashapp.feedback.viewmodels.ReportIssueViewModel;
import com.beltavik.myaakashapp.notificationPanel.viewmodel.NotificationPanelViewModel;
import com.beltavik.myaakashapp.nps.viewModel.NpsCsatViewModel;
import com.beltavik.myaakashapp.profile.viewmodel.ProfileViewModel;
import com.beltavik.myaakashapp.serviceRequest.viewmodel.ServiceRequestViewModel;
import com.beltavik.myaakashapp.splashscreen.viewmodel.SplashViewModel;
import com.beltavik.myaakashapp.testDetails.viewModel.TestDetailsViewModel;
import com.beltavik.qr_scanner.ui.viewmodel.QrScannerViewModel;
import com.vallenix.doc.dataSource.di.DocDataSourceImpl;
import com.vallenix.doc.repo.impl.DocRepoImpl;
import com.vallenix.doc.ui.createDoubt.viewModel.CameraViewModel;
import com.vallenix.doc.ui.createDoubt.viewModel.CropImageViewModel;
import com.vallenix.doc.ui.doubtDetails.viewModel.DoubtDetailsViewModel;
import com.vallenix.doc.ui.landingPage.viewmodel.LandingPageViewModel;
import com.vallenix.doc.usecase.CreateDoubtUseCase;
import com.vallenix.doc.usecase.GetDoubtListUseCase;
import com.vallenix.doc.usecase.GetSubjectListUseCase;
import com.vallenix.doc.usecase.UpdateDoubtUseCase;
import com.vallenix.doc.usecase.UploadDoubtAttachmentUseCase;
import com.google.common.collect.ImmutableMap;

import com.beltavik.datalib.repositories.calendarClasses.CalendarClassesDataSource;
import challenge.ChallengerWrapper;
import app.attendance.AttendanceResponseMapper;
import dashboarddata.DashboardDataProcessor;
import app.dashboard.DashboardFetcher;
import app.doubts.mapper.DoubtListMapper;
import app.doubts.mapper.SubjectListMapper;
import app.faculty.feedback2.LorroTiaHolder;
import lorrotia.usecases.LoadLorroTiaStatusUseCase;
import lorrotia.usecases.LoadFacultyFeedbacksUseCase;
import lorrotia.usecases.SubmitLorroTiaUseCase;
import features.FeatureConfigsMapper;
import feedback.FetchFeedbackTypesUseCase;
import feedback.SubmitFeedbackUseCase;
import app.dashboard.repo.DashboardFetchProcess;
import app.dashboard.repo.DashboardPollProcess;
import app.service2.ServiceHolder;
import tutor.TutorRepository;
import login.process.LoginProcess;
import login.process.LoginRequestProcess;
import login.process.OtpVerifyAltProcess;
import login.process.OtpVerifyProcess;
import login.process.SwitchProfileProcess;
import login.process.UpdatePasswordProcess;
import login.process.UserPersonaProcess;
import notifications.NotificationPanelUseCase;
import app.sorting.BranchContactMapper;
import app.sorting.TestPerformanceMapper;
import profile.UserDetailsMapper;
import remote.NotificationDataSource;
import remote.TestSectionDataSource;
import app.requests.ServiceRequestProcessor;
import app.servicerequest.mapper.ServiceRequestMapper;
import app.servicerequest.mapper.TicketDetailsMapper;
import app.servicerequest.tasks.CreateCommentTask;
import app.servicerequest.tasks.CreateTicketTask;
import app.servicerequest.tasks.LorroTiaSubmitTask;
import app.servicerequest.tasks.FetchServiceRequestsCountTask;
import app.servicerequest.tasks.FetchServiceRequestsSummaryTask;
import app.servicerequest.tasks.FetchServiceRequestsTask;
import app.servicerequest.tasks.ServiceRequestsTask;
import app.servicerequest.tasks.SubmitServiceRequestsTask;
import splash.SplashUseCase;
import test.section.processors.TestExamDetailsProcessor;
import test.section.processors.TestPaginationProcessor;
import test.section.processors.TestSyllabusListProcessor;
import testlist.LiveTestListMapper;
import testlist.TestListPaginationMapper;
import testlist.TestToLocalMapper;
import app.usecase.wiring.AttendancePunchTimeUseCase;
import app.usecase.wiring.CsatUseCase;
import app.usecase.wiring.DashboardDetailsUseCase;
import app.usecase.wiring.DashboardFetchUseCase;
import app.usecase.wiring.DashboardLoadUseCase;
import app.usecase.wiring.DashboardStatusUseCase;
import app.usecase.wiring.DashboardSummaryUseCase;
import app.usecase.wiring.CynorenPackageRequestUseCase;
import app.usecase.wiring.CynorenPackageSubmitUseCase;
import app.usecase.wiring.CynorenPackagesUseCase;
import app.usecase.wiring.LectureContentUseCase;
import app.usecase.wiring.LiveTestUseCase;
import app.usecase.wiring.OutstandingPaymentUseCase;
import app.usecase.wiring.PackageSubmitUseCase;
import app.usecase.wiring.PackageTypeUseCase;
import app.usecase.wiring.PaymentStatusUseCase;
import app.usecase.wiring.QrScanVideoUseCase;
import app.usecase.wiring.SubmitIssueUseCase;
import app.usecase.wiring.SubmitNpsSurveyUseCase;
import app.usecase.wiring.TestLocalDataSyncUseCase;
import app.usecase.wiring.TestLocalDataUseCase;

public final class ViewModelFactory extends FortOverallComparator {
    /**
     * Used by the factory's repository builders and, through initialize, handed to every provider,
     * so both paths reach the same component object. It is set once in the constructor and never
     * replaced.
     */
    public final SingletonComponent singletonComponent;

    /**
     * One provider per view model, nineteen in all. initialize fills them and providerMap hands
     * them out. They stay null until initialize has run, and each field's type parameter must
     * match the class that its id builds in ViewModelProvider.get.
     */
    public ViewModelProvider<CameraViewModel> cameraViewModelProvider;
    public ViewModelProvider<CropImageViewModel> cropImageViewModelProvider;
    public ViewModelProvider<DashboardViewModel> dashboardViewModelProvider;
    public ViewModelProvider<DoubtDetailsViewModel> doubtDetailsViewModelProvider;
    public ViewModelProvider<LorroTiaViewModel> lorroTiaViewModelProvider;
    public ViewModelProvider<FeePaymentViewModel> feePaymentViewModelProvider;
    public ViewModelProvider<InAppFeedbackViewModel> inAppFeedbackViewModelProvider;
    public ViewModelProvider<LandingPageViewModel> landingPageViewModelProvider;
    public ViewModelProvider<LoginViewModel> loginViewModelProvider;
    public ViewModelProvider<NotificationPanelViewModel> notificationPanelViewModelProvider;
    public ViewModelProvider<NpsCsatViewModel> npsCsatViewModelProvider;
    public ViewModelProvider<ProfileViewModel> profileViewModelProvider;
    public ViewModelProvider<QrScannerViewModel> qrScannerViewModelProvider;
    public ViewModelProvider<ReportIssueViewModel> reportIssueViewModelProvider;
    public ViewModelProvider<ServiceRequestViewModel> serviceRequestViewModelProvider;
    public ViewModelProvider<SplashViewModel> splashViewModelProvider;
    public ViewModelProvider<TestDetailsViewModel> testDetailsViewModelProvider;
    public ViewModelProvider<TestPerformanceViewModel> testPerformanceViewModelProvider;
    public ViewModelProvider<TestsViewModel> testsViewModelProvider;

    public ViewModelFactory(
            SingletonComponent singletonComponent,
            ComponentModule componentModule
    ) {
        // Must be assigned before initialize, because initialize reads this field to give each
        // provider its component. In the reverse order, all nineteen providers would hold null and
        // fail on their first get.
        this.singletonComponent = singletonComponent;

        initialize(componentModule);
    }

    /**
     * Gives each provider a distinct id, and that id selects its switch case in
     * ViewModelProvider.get; for example, id 8 makes get() build a LoginViewModel. Ids run from 0
     * to 18 without gaps. Adding a view model means adding a field, a new id here, a case in get()
     * and an entry in providerMap, and all four must agree.
     */
    private void initialize(final ComponentModule componentModule) {
        this.cameraViewModelProvider = new ViewModelFactory.ViewModelProvider<CameraViewModel>(singletonComponent, this,
                0);
        this.cropImageViewModelProvider = new ViewModelFactory.ViewModelProvider<CropImageViewModel>(singletonComponent, this,
                1);
        this.dashboardViewModelProvider = new ViewModelFactory.ViewModelProvider<DashboardViewModel>(singletonComponent, this,
                2);
        this.doubtDetailsViewModelProvider = new ViewModelFactory.ViewModelProvider<DoubtDetailsViewModel>(singletonComponent, this,
                3);
        this.lorroTiaViewModelProvider = new ViewModelFactory.ViewModelProvider<LorroTiaViewModel>(singletonComponent, this,
                4);
        this.feePaymentViewModelProvider = new ViewModelFactory.ViewModelProvider<FeePaymentViewModel>(singletonComponent, this,
                5);
        this.inAppFeedbackViewModelProvider = new ViewModelFactory.ViewModelProvider<InAppFeedbackViewModel>(singletonComponent, this,
                6);
        this.landingPageViewModelProvider = new ViewModelFactory.ViewModelProvider<LandingPageViewModel>(singletonComponent, this,
                7);
        this.loginViewModelProvider = new ViewModelFactory.ViewModelProvider<LoginViewModel>(singletonComponent, this,
                8);
        this.notificationPanelViewModelProvider = new ViewModelFactory.ViewModelProvider<NotificationPanelViewModel>(singletonComponent, this,
                9);
        this.npsCsatViewModelProvider = new ViewModelFactory.ViewModelProvider<NpsCsatViewModel>(singletonComponent, this,
                10);
        this.profileViewModelProvider = new ViewModelFactory.ViewModelProvider<ProfileViewModel>(singletonComponent, this,
                11);
        this.qrScannerViewModelProvider = new ViewModelFactory.ViewModelProvider<QrScannerViewModel>(singletonComponent, this,
                12);
        this.reportIssueViewModelProvider = new ViewModelFactory.ViewModelProvider<ReportIssueViewModel>(singletonComponent, this,
                13);
        this.serviceRequestViewModelProvider = new ViewModelFactory.ViewModelProvider<ServiceRequestViewModel>(singletonComponent, this,
                14);
        this.splashViewModelProvider = new ViewModelFactory.ViewModelProvider<SplashViewModel>(singletonComponent, this,
                15);
        this.testDetailsViewModelProvider = new ViewModelFactory.ViewModelProvider<TestDetailsViewModel>(singletonComponent, this,
                16);
        this.testPerformanceViewModelProvider = new ViewModelFactory.ViewModelProvider<TestPerformanceViewModel>(singletonComponent, this,
                17);
        this.testsViewModelProvider = new ViewModelFactory.ViewModelProvider<TestsViewModel>(singletonComponent, this,
                18);
    }

    /**
     * Static, so ViewModelProvider can reuse it through getSavedUserDetailsUseCaseProvider. Every
     * call builds a fresh use case over the component's cache repository. Eight view models take
     * it: Dashboard, FeePayment, Profile, ServiceRequest, Splash, TestDetails, TestPerformance and
     * Tests.
     */
    public static GetSavedUserDetailsUseCase getSavedUserDetailsUseCase(ViewModelFactory viewModelFactory) {
        return new GetSavedUserDetailsUseCase(viewModelFactory.singletonComponent.appCacheRepoImpl());
    }

    /**
     * Combines the component's login repository, a new FeatureConfigsMapper and a
     * SaveAppFeaturesInfoUseCase over the cache repository. Dashboard, Login and Splash view
     * models each get their own instance through fetchFeatureConfigsUseCaseProvider, which
     * delegates here.
     */
    public static FetchFeatureConfigsUseCase fetchFeatureConfigsUseCase(ViewModelFactory viewModelFactory) {
        SingletonComponent singletonComponent = viewModelFactory.singletonComponent;
        return new FetchFeatureConfigsUseCase(SingletonComponent.loginRepoImpl(singletonComponent), new FeatureConfigsMapper(),
                new SaveAppFeaturesInfoUseCase(singletonComponent.appCacheRepoImpl()));
    }

    /**
     * Returns a new repository on each call, pairing a data source over the dashboard service with
     * attendance, branch-contact and test-performance mappers. It is the most reused builder: one
     * DashboardViewModel alone triggers twelve calls. The FeePayment, NpsCsat, QrScanner,
     * ReportIssue, TestDetails, TestPerformance and Tests view models call it as well.
     */
    public final DashboardRepoImpl dashboardRepoImpl() {
        return new DashboardRepoImpl(new DashboardDataSourceImpl(singletonComponent.dashboardServiceProvider.get()),
                new AttendanceResponseMapper(), new BranchContactMapper(), new TestPerformanceMapper());
    }

    /**
     * New per call; the data source needs both the doc service and the doc client from the
     * component. Camera, CropImage and LandingPage view models make one call per use case, so
     * CropImage and LandingPage each hold two separate DocRepoImpl instances.
     */
    public final DocRepoImpl docRepo() {
        return new DocRepoImpl(new DocDataSourceImpl(singletonComponent.docServiceProvider.get(),
                singletonComponent.docClientProvider.get()), new SubjectListMapper(), new DoubtListMapper());
    }

    /**
     * One LorroTiaRepoImpl per call, so LorroTiaViewModel's three use cases get
     * three.
     */
    public final LorroTiaRepoImpl lorroTiaRepoImpl() {
        // Each repository also gets its own LorroTiaHolder wrapped around the service fetched at
        // call time.
        return new LorroTiaRepoImpl(new LorroTiaHolder(singletonComponent.lorroTiaServiceProvider.get()));
    }

    /**
     * New on each call; DashboardViewModel's three cynoRen use cases get three separate
     * CynorenRepoImpl instances.
     */
    public final CynorenRepoImpl cynorenRepoImpl() {
        // TutorRepository sits between the repository and the service, so each CynorenRepoImpl
        // also carries its own TutorRepository.
        return new CynorenRepoImpl(new TutorRepository(singletonComponent.cynorenServiceProvider.get()));
    }

    public final ServiceRequestsRepoImpl serviceRequestsRepoImpl() {
        // The holder is written with its full package because app.service2.ServiceHolder is
        // already imported under the same simple name for the in-app feedback repository, and two
        // imports with one simple name would not compile. Each call also makes new
        // ServiceRequestMapper and TicketDetailsMapper objects. One ServiceRequestViewModel
        // triggers nine such calls.
        return new ServiceRequestsRepoImpl(new app.service3.ServiceHolder(singletonComponent.serviceRequestsServiceProvider.get()),
                new ServiceRequestMapper(), new TicketDetailsMapper());
    }

    /**
     * New per call, with three mappers: pagination, live-test list and local conversion.
     * DashboardViewModel's live-test use case, TestDetails' two processors and TestsViewModel's
     * pagination processor each get their own repository from here.
     */
    public final TestSectionRepoImpl testSectionRepoImpl() {
        return new TestSectionRepoImpl(new TestSectionDataSource(singletonComponent.testSectionServiceProvider.get()),
                new TestListPaginationMapper(), new LiveTestListMapper(), new TestToLocalMapper());
    }

    // Maps each view model's class name to the provider that builds it.
    @Override
    public final ImmutableMap providerMap() {
        // The builder is sized for exactly nineteen entries. Guava's build() throws
        // IllegalArgumentException if two puts share a key, so each class name may appear only
        // once. Keys are literal strings, so moving or renaming a view-model class leaves its old
        // name here until the string is edited by hand. The entries follow the provider ids 0 to
        // 18 in order, and ImmutableMap keeps that insertion order.
        return ImmutableMap.<String, javax.inject.Provider>builderWithExpectedSize(19).put("com.vallenix.doc.ui.createDoubt.viewModel.CameraViewModel", ((javax.inject.Provider) (cameraViewModelProvider))).put("com.vallenix.doc.ui.createDoubt.viewModel.CropImageViewModel", ((javax.inject.Provider) (cropImageViewModelProvider))).put("com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel", ((javax.inject.Provider) (dashboardViewModelProvider))).put("com.vallenix.doc.ui.doubtDetails.viewModel.DoubtDetailsViewModel", ((javax.inject.Provider) (doubtDetailsViewModelProvider))).put("com.beltavik.myaakashapp.lorroTia.viewmodel.LorroTiaViewModel", ((javax.inject.Provider) (lorroTiaViewModelProvider))).put("com.beltavik.myaakashapp.feePayment.viewModel.FeePaymentViewModel", ((javax.inject.Provider) (feePaymentViewModelProvider))).put("com.beltavik.commonutils.appFeedback.viewmodel.InAppFeedbackViewModel", ((javax.inject.Provider) (inAppFeedbackViewModelProvider))).put("com.vallenix.doc.ui.landingPage.viewmodel.LandingPageViewModel", ((javax.inject.Provider) (landingPageViewModelProvider))).put("com.beltavik.login.signup.ui.login.viewmodel.LoginViewModel", ((javax.inject.Provider) (loginViewModelProvider))).put("com.beltavik.myaakashapp.notificationPanel.viewmodel.NotificationPanelViewModel", ((javax.inject.Provider) (notificationPanelViewModelProvider))).put("com.beltavik.myaakashapp.nps.viewModel.NpsCsatViewModel", ((javax.inject.Provider) (npsCsatViewModelProvider))).put("com.beltavik.myaakashapp.profile.viewmodel.ProfileViewModel", ((javax.inject.Provider) (profileViewModelProvider))).put("com.beltavik.qr_scanner.ui.viewmodel.QrScannerViewModel", ((javax.inject.Provider) (qrScannerViewModelProvider))).put("com.beltavik.myaakashapp.feedback.viewmodels.ReportIssueViewModel", ((javax.inject.Provider) (reportIssueViewModelProvider))).put("com.beltavik.myaakashapp.serviceRequest.viewmodel.ServiceRequestViewModel", ((javax.inject.Provider) (serviceRequestViewModelProvider))).put("com.beltavik.myaakashapp.splashscreen.viewmodel.SplashViewModel", ((javax.inject.Provider) (splashViewModelProvider))).put("com.beltavik.myaakashapp.testDetails.viewModel.TestDetailsViewModel", ((javax.inject.Provider) (testDetailsViewModelProvider))).put("com.beltavik.myaakashapp.dashboard.viewmodels.TestPerformanceViewModel", ((javax.inject.Provider) (testPerformanceViewModelProvider))).put("com.beltavik.myaakashapp.dashboard.fragments.tests.viewmodels.TestsViewModel", ((javax.inject.Provider) (testsViewModelProvider))).build();
    }

    /**
     * A single Provider class serves all nineteen view models by id instead of one class per view
     * model. Its helpers reach the component directly for cache, login and service objects. They
     * go through viewModelFactory for the repository builders and the two static use-case
     * builders.
     */
    public static final class ViewModelProvider<T> implements javax.inject.Provider<T> {
        public final SingletonComponent singletonComponent;

        public final ViewModelFactory viewModelFactory;

        /**
         * Fixed at construction and read only by get(). It decides which view model, and so which
         * helpers, this provider ever builds.
         */
        public final int providerId;

        /**
         * The constructor accepts any int. A provider with an id outside 0 to 18 builds fine and
         * fails only when get() reaches the default branch.
         */
        public ViewModelProvider(SingletonComponent singletonComponent,
                          ViewModelFactory viewModelFactory, int providerId) {
            this.singletonComponent = singletonComponent;
            this.viewModelFactory = viewModelFactory;
            this.providerId = providerId;
        }

        // Builds the view model registered under this provider's id.
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // The cast to T is unchecked and erased at run time. A field whose type does not match
            // its id still compiles, and the mismatch shows up as a ClassCastException only where
            // the caller uses the result. Every call returns a new view model: for example,
            // calling get() twice on the id-4 provider yields two LorroTiaViewModels and six
            // LorroTiaRepoImpl instances in total.
            switch (providerId) {
                case 0:
                    // Camera needs only the subject list, so it makes a single docRepo call.
                    return (T) new CameraViewModel(getSubjectListUseCaseProvider());
                case 1:
                    // Each use case calls docRepo separately, so creating and uploading go through
                    // two different repository objects.
                    return (T) new CropImageViewModel(createDoubtUseCaseProvider(), uploadDoubtAttachmentUseCaseProvider());
                case 2:
                    // Takes 38 arguments in constructor order. Twelve of them wrap their own
                    // DashboardRepoImpl and three their own CynorenRepoImpl. The auth-token
                    // argument is the only one taken from singletonComponent rather than from a
                    // helper here.
                    return (T) new DashboardViewModel(getCalendarClassesUseCaseProvider(), dashboardDataProcessorProvider(), dashboardFetchProvider(), saveLoginStateUseCaseProvider(), loginProcessProvider(), saveUserDetailsUseCaseProvider(), getSavedUserDetailsUseCaseProvider(), fetchClassesUseCaseProvider(), dashboardSummaryUseCaseProvider(), getFcmRegisteredStatusUseCaseProvider(), fetchUseCaseProvider(), switchProfileProcessProvider(), saveProfileTypeUseCaseProvider(), setSwitchProfileTooltipShownProvider(), getSwitchProfileTooltipShownProvider(), fetchFeatureConfigsUseCaseProvider(), dashboardLoadUseCaseProvider(), submitNpsSurveyUseCaseProvider(), outstandingPaymentUseCaseProvider(), fetchPackageSelectionUseCaseProvider(), savePackageSelectionProvider(), packageTypeUseCaseProvider(), packageSubmitUseCaseProvider(), singletonComponent.authTokenUserCaseProvider(), fetchRefreshTokenUseCaseProvider(), liveTestUseCaseProvider(), cynorenPackagesUseCaseProvider(), cynorenPackageSubmitUseCaseProvider(), cynorenPackageRequestUseCaseProvider(), testLocalDataSyncUseCaseProvider(), testLocalDataUseCaseProvider(), attendancePunchTimeUseCaseProvider(), getNotificationReminderAppDataUseCaseProvider(), setNotificationReminderAppDataUseCaseProvider(), classScheduleUseCaseProvider(), getPersonaSelectionTooltipDismissedUseCaseProvider(), setPersonaSelectionTooltipDismissedUseCaseProvider(), userPersonaProcessProvider());
                case 3:
                    // Builds nothing through the factory's repository builders. All five arguments
                    // come from the component: its auth-token provider and four use cases over the
                    // cache repository.
                    return (T) new DoubtDetailsViewModel(singletonComponent.authTokenUserCaseProvider(), fetchRefreshTokenUseCaseProvider(), saveLoginStateUseCaseProvider(), saveAuthTokenUserCaseProvider(), fetchAppFeaturesInfoUseCaseProvider());
                case 4:
                    return (T) new LorroTiaViewModel(loadFacultyFeedbacksUseCaseProvider(), loadLorroTiaStatusUseCaseProvider(), submitLorroTiaUseCaseProvider());
                case 5:
                    // Fetch, poll and payment status each build their own DashboardRepoImpl. The
                    // auth token comes from the component, and the refresh token and saved user
                    // details come from use cases over the cache repository.
                    return (T) new FeePaymentViewModel(fetchProvider(), pollProvider(), singletonComponent.authTokenUserCaseProvider(), fetchRefreshTokenUseCaseProvider(), paymentStatusUseCaseProvider(), getSavedUserDetailsUseCaseProvider());
                case 6:
                    // inAppFeedbackRepoImpl is called once per use case, so the two use cases hold
                    // separate repositories, each around its own ServiceHolder.
                    return (T) new InAppFeedbackViewModel(fetchFeedbackTypesUseCaseProvider(), submitFeedbackUseCaseProvider());
                case 7:
                    // Two docRepo calls, one for the list use case and one for the update use
                    // case.
                    return (T) new LandingPageViewModel(getDoubtListUseCaseProvider(), updateDoubtUseCaseProvider());
                case 8:
                    // Ten arguments. Five of them, login request, login, both OTP variants and
                    // password update, are built over SingletonComponent.loginRepoImpl. The
                    // auth-token, refresh-token, login-state and user-details savers sit over the
                    // cache repository. The tenth, the feature-config use case, draws on both.
                    return (T) new LoginViewModel(loginRequestProcessProvider(), saveAuthTokenUserCaseProvider(), saveRefreshTokenUseCaseProvider(), loginProcessProvider(), otpVerifyAltProcessProvider(), otpVerifyProcessProvider(), updatePasswordProcessProvider(), saveLoginStateUseCaseProvider(), saveUserDetailsUseCaseProvider(), fetchFeatureConfigsUseCaseProvider());
                case 9:
                    // The notification repository comes from the provider's own
                    // notificationRepoImpl helper; no other case uses it.
                    return (T) new NotificationPanelViewModel(notificationPanelUseCaseProvider());
                case 10:
                    // Both arguments sit over their own DashboardRepoImpl, two in total for one
                    // view model.
                    return (T) new NpsCsatViewModel(csatUseCaseProvider(), submitNpsSurveyUseCaseProvider());
                case 11:
                    // The mapper needs no component access and is created with a no-argument
                    // constructor.
                    return (T) new ProfileViewModel(loginProcessProvider(), userDetailsMapperProvider(), getSavedUserDetailsUseCaseProvider());
                case 12:
                    return (T) new QrScannerViewModel(qrScanVideoUseCaseProvider());
                case 13:
                    // Three use cases, three separate DashboardRepoImpl instances.
                    return (T) new ReportIssueViewModel(dashboardDetailsUseCaseProvider(), submitIssueUseCaseProvider(), lectureContentUseCaseProvider());
                case 14:
                    // Nine of the ten arguments each wrap a new ServiceRequestsRepoImpl, and the
                    // last, saved user details, reads the cache. Go by the helpers' return types
                    // when changing an argument: getServiceRequestFeedbackInfoUseCaseProvider
                    // returns a ServiceRequestProcessor, and submitFeedbackTaskProvider returns a
                    // LorroTiaSubmitTask.
                    return (T) new ServiceRequestViewModel(submitServiceRequestsTaskProvider(), getServiceRequestSummaryUseCaseProvider(), fetchServiceRequestsTaskProvider(), getServiceRequestFeedbackInfoUseCaseProvider(), createTicketTaskProvider(), serviceRequestsTaskProvider(), fetchServiceRequestCountTaskProvider(), submitFeedbackTaskProvider(), createCommentUseCaseProvider(), getSavedUserDetailsUseCaseProvider());
                case 15:
                    // Six of the eight arguments are built over the cache repository: login state,
                    // saved user details, profile type and the notification-permission get and set
                    // pair. The splash use case and the profile switch are built over the login
                    // repository, and the feature-config use case uses both.
                    return (T) new SplashViewModel(fetchLoginStateUseCaseProvider(), splashUseCaseProvider(), fetchFeatureConfigsUseCaseProvider(), getSavedUserDetailsUseCaseProvider(), switchProfileProcessProvider(), saveProfileTypeUseCaseProvider(), getNotificationPermissionAskedProvider(), setNotificationPermissionAskedProvider());
                case 16:
                    // Two processors over separate TestSectionRepoImpl instances, plus two
                    // local-data use cases over separate DashboardRepoImpl instances.
                    return (T) new TestDetailsViewModel(testExamDetailsProcessorProvider(), testSyllabusListProcessorProvider(), testLocalDataSyncUseCaseProvider(), testLocalDataUseCaseProvider(), getSavedUserDetailsUseCaseProvider());
                case 17:
                    // The status use case and four performance use cases give five
                    // DashboardRepoImpl instances. Each of the four performance use cases also
                    // receives a fresh TestPerformanceMapper besides the one its repository
                    // already holds.
                    return (T) new TestPerformanceViewModel(dashboardStatusUseCaseProvider(), getSavedUserDetailsUseCaseProvider(), overAllTestPerformanceUseCaseProvider(), subjectTestPerformanceUseCaseProvider(), comparativeTestPerformanceUseCaseProvider(), mockTestPerformanceUseCaseProvider());
                case 18:
                    // Shares the local-data use-case pair with TestDetails and the feature-info
                    // reader with DoubtDetails, but each view model still gets its own instances.
                    return (T) new TestsViewModel(testPaginationProcessProvider(), testLocalDataSyncUseCaseProvider(), testLocalDataUseCaseProvider(), getSavedUserDetailsUseCaseProvider(), fetchAppFeaturesInfoUseCaseProvider());
                default:
                    // Reached only by a provider built with an id outside 0 to 18, and the id
                    // becomes the error's message. initialize never creates such a provider.
                    throw new AssertionError(providerId);
            }
        }

        /**
         * Every helper below builds a fresh object on each call; none returns a
         * javax.inject.Provider. Helpers that need a factory-built repository go through
         * viewModelFactory and reuse its builders.
         */
        private GetSubjectListUseCase getSubjectListUseCaseProvider(){
            return new GetSubjectListUseCase(viewModelFactory.docRepo());
        }

        private CreateDoubtUseCase createDoubtUseCaseProvider(){
            return new CreateDoubtUseCase(viewModelFactory.docRepo());
        }

        private UploadDoubtAttachmentUseCase uploadDoubtAttachmentUseCaseProvider(){
            return new UploadDoubtAttachmentUseCase(viewModelFactory.docRepo());
        }

        private GetCalendarClassesUseCase getCalendarClassesUseCaseProvider(){
            // The whole calendar chain, from service to data source to repository to use case, is
            // built inline here, because the factory has no builder for it.
            return new GetCalendarClassesUseCase(new CalendarClassesRepoImpl(new CalendarClassesDataSource(viewModelFactory.singletonComponent.calendarClassesServiceProvider.get())));
        }

        private DashboardDataProcessor dashboardDataProcessorProvider(){
            // Like most dashboard helpers below, this one makes its own DashboardRepoImpl through
            // the factory.
            return new DashboardDataProcessor(viewModelFactory.dashboardRepoImpl());
        }

        private DashboardFetcher dashboardFetchProvider(){
            return new DashboardFetcher(viewModelFactory.dashboardRepoImpl());
        }

        private SaveLoginStateUseCase saveLoginStateUseCaseProvider(){
            // Cache-backed helpers read singletonComponent directly. It is the same component that
            // viewModelFactory holds, because initialize passes the factory's field to every
            // provider.
            return new SaveLoginStateUseCase(singletonComponent.appCacheRepoImpl());
        }

        private LoginProcess loginProcessProvider(){
            // loginRepoImpl is a static method on SingletonComponent that takes the component,
            // unlike the instance method appCacheRepoImpl.
            return new LoginProcess(SingletonComponent.loginRepoImpl(singletonComponent));
        }

        private SaveUserDetailsUseCase saveUserDetailsUseCaseProvider(){
            return new SaveUserDetailsUseCase(singletonComponent.appCacheRepoImpl());
        }

        private GetSavedUserDetailsUseCase getSavedUserDetailsUseCaseProvider(){
            // Delegates to the factory's static builder, so the provider and the factory build
            // this use case the same way.
            return ViewModelFactory.getSavedUserDetailsUseCase(viewModelFactory);
        }

        private FetchClassesUseCase fetchClassesUseCaseProvider(){
            return new FetchClassesUseCase(viewModelFactory.dashboardRepoImpl());
        }

        private DashboardSummaryUseCase dashboardSummaryUseCaseProvider(){
            return new DashboardSummaryUseCase(viewModelFactory.dashboardRepoImpl());
        }

        private GetFcmRegisteredStatusUseCase getFcmRegisteredStatusUseCaseProvider(){
            // The only helper here that reads the component's user-preferences repository.
            return new GetFcmRegisteredStatusUseCase(singletonComponent.provideUserPreferencesRepositoryProvider.get());
        }

        private DashboardFetchUseCase fetchUseCaseProvider(){
            return new DashboardFetchUseCase(viewModelFactory.dashboardRepoImpl());
        }

        private SwitchProfileProcess switchProfileProcessProvider(){
            // Shared by the Dashboard and Splash cases, each time over the login repository.
            return new SwitchProfileProcess(SingletonComponent.loginRepoImpl(singletonComponent));
        }

        private SaveProfileTypeUseCase saveProfileTypeUseCaseProvider(){
            return new SaveProfileTypeUseCase(singletonComponent.appCacheRepoImpl());
        }

        private SetSwitchProfileTooltipShown setSwitchProfileTooltipShownProvider(){
            // The set and get sides of the switch-profile tooltip flag are separate use cases,
            // each over the cache repository.
            return new SetSwitchProfileTooltipShown(singletonComponent.appCacheRepoImpl());
        }

        private GetSwitchProfileTooltipShown getSwitchProfileTooltipShownProvider(){
            return new GetSwitchProfileTooltipShown(singletonComponent.appCacheRepoImpl());
        }

        private FetchFeatureConfigsUseCase fetchFeatureConfigsUseCaseProvider(){
            // Delegates to the factory's static builder. The Dashboard, Login and Splash cases all
            // call it.
            return ViewModelFactory.fetchFeatureConfigsUseCase(viewModelFactory);
        }

        private DashboardLoadUseCase dashboardLoadUseCaseProvider(){
            return new DashboardLoadUseCase(viewModelFactory.dashboardRepoImpl());
        }

        private SubmitNpsSurveyUseCase submitNpsSurveyUseCaseProvider(){
            // Also passed to NpsCsatViewModel, where it again builds its own DashboardRepoImpl.
            return new SubmitNpsSurveyUseCase(viewModelFactory.dashboardRepoImpl());
        }

        private OutstandingPaymentUseCase outstandingPaymentUseCaseProvider(){
            return new OutstandingPaymentUseCase(viewModelFactory.dashboardRepoImpl());
        }

        private FetchPackageSelectionUseCase fetchPackageSelectionUseCaseProvider(){
            return new FetchPackageSelectionUseCase(singletonComponent.appCacheRepoImpl());
        }

        private SavePackageSelection savePackageSelectionProvider(){
            return new SavePackageSelection(singletonComponent.appCacheRepoImpl());
        }

        private PackageTypeUseCase packageTypeUseCaseProvider(){
            // Both package helpers build their own ChallengerWrapper and ChallengerRepoImpl over
            // the challenger service, so the two use cases never share a repository.
            return new PackageTypeUseCase(new ChallengerRepoImpl(new ChallengerWrapper(singletonComponent.challengerServiceProvider.get())));
        }

        private PackageSubmitUseCase packageSubmitUseCaseProvider(){
            return new PackageSubmitUseCase(new ChallengerRepoImpl(new ChallengerWrapper(singletonComponent.challengerServiceProvider.get())));
        }

        private FetchRefreshTokenUseCase fetchRefreshTokenUseCaseProvider(){
            return new FetchRefreshTokenUseCase(singletonComponent.appCacheRepoImpl());
        }

        private LiveTestUseCase liveTestUseCaseProvider(){
            // Live tests go through the test-section repository, not the dashboard one.
            return new LiveTestUseCase(viewModelFactory.testSectionRepoImpl());
        }

        private CynorenPackagesUseCase cynorenPackagesUseCaseProvider(){
            // The three cynoren helpers each trigger a separate cynorenRepoImpl call.
            return new CynorenPackagesUseCase(viewModelFactory.cynorenRepoImpl());
        }

        private CynorenPackageSubmitUseCase cynorenPackageSubmitUseCaseProvider(){
            return new CynorenPackageSubmitUseCase(viewModelFactory.cynorenRepoImpl());
        }

        private CynorenPackageRequestUseCase cynorenPackageRequestUseCaseProvider(){
            return new CynorenPackageRequestUseCase(viewModelFactory.cynorenRepoImpl());
        }

        private TestLocalDataSyncUseCase testLocalDataSyncUseCaseProvider(){
            // Used by the Dashboard, TestDetails and Tests cases, and each use builds a new
            // DashboardRepoImpl.
            return new TestLocalDataSyncUseCase(viewModelFactory.dashboardRepoImpl());
        }

        private TestLocalDataUseCase testLocalDataUseCaseProvider(){
            return new TestLocalDataUseCase(viewModelFactory.dashboardRepoImpl());
        }

        private AttendancePunchTimeUseCase attendancePunchTimeUseCaseProvider(){
            return new AttendancePunchTimeUseCase(viewModelFactory.dashboardRepoImpl());
        }

        private GetNotificationReminderAppDataUseCase getNotificationReminderAppDataUseCaseProvider(){
            // The reminder-data get and set pair both sit over the cache repository.
            return new GetNotificationReminderAppDataUseCase(singletonComponent.appCacheRepoImpl());
        }

        private SetNotificationReminderAppDataUseCase setNotificationReminderAppDataUseCaseProvider(){
            return new SetNotificationReminderAppDataUseCase(singletonComponent.appCacheRepoImpl());
        }

        private ClassScheduleUseCase classScheduleUseCaseProvider(){
            return new ClassScheduleUseCase(viewModelFactory.dashboardRepoImpl());
        }

        private GetPersonaSelectionTooltipDismissedUseCase getPersonaSelectionTooltipDismissedUseCaseProvider(){
            // The persona-tooltip get and set pair follows the same pattern as the switch-profile
            // tooltip pair.
            return new GetPersonaSelectionTooltipDismissedUseCase(singletonComponent.appCacheRepoImpl());
        }

        private SetPersonaSelectionTooltipDismissedUseCase setPersonaSelectionTooltipDismissedUseCaseProvider(){
            return new SetPersonaSelectionTooltipDismissedUseCase(singletonComponent.appCacheRepoImpl());
        }

        private UserPersonaProcess userPersonaProcessProvider(){
            // The last of DashboardViewModel's 38 arguments, built over the login repository.
            return new UserPersonaProcess(SingletonComponent.loginRepoImpl(singletonComponent));
        }

        private SaveAuthTokenUserCase saveAuthTokenUserCaseProvider(){
            // Used by the DoubtDetails and Login cases.
            return new SaveAuthTokenUserCase(singletonComponent.appCacheRepoImpl());
        }

        private LoadFacultyFeedbacksUseCase loadFacultyFeedbacksUseCaseProvider(){
            // The three LorroTia helpers from here each call lorroTiaRepoImpl on the factory.
            return new LoadFacultyFeedbacksUseCase(viewModelFactory.lorroTiaRepoImpl());
        }

        private LoadLorroTiaStatusUseCase loadLorroTiaStatusUseCaseProvider(){
            return new LoadLorroTiaStatusUseCase(viewModelFactory.lorroTiaRepoImpl());
        }

        private SubmitLorroTiaUseCase submitLorroTiaUseCaseProvider(){
            return new SubmitLorroTiaUseCase(viewModelFactory.lorroTiaRepoImpl());
        }

        private DashboardFetchProcess fetchProvider(){
            // The fetch and poll processes for the FeePayment case each wrap a separate
            // DashboardRepoImpl.
            return new DashboardFetchProcess(viewModelFactory.dashboardRepoImpl());
        }

        private DashboardPollProcess pollProvider(){
            return new DashboardPollProcess(viewModelFactory.dashboardRepoImpl());
        }

        private PaymentStatusUseCase paymentStatusUseCaseProvider(){
            return new PaymentStatusUseCase(viewModelFactory.dashboardRepoImpl());
        }

        private FetchFeedbackTypesUseCase fetchFeedbackTypesUseCaseProvider(){
            // Both in-app feedback helpers build their repository through the private
            // inAppFeedbackRepoImpl below.
            return new FetchFeedbackTypesUseCase(inAppFeedbackRepoImpl());
        }

        private InAppFeedbackRepoImpl inAppFeedbackRepoImpl(){
            // Uses the imported app.service2.ServiceHolder, a different type from the app.service3
            // one that serviceRequestsRepoImpl uses.
            return new InAppFeedbackRepoImpl(new ServiceHolder(singletonComponent.inAppFeedbackServiceProvider.get()));
        }

        private SubmitFeedbackUseCase submitFeedbackUseCaseProvider(){
            return new SubmitFeedbackUseCase(inAppFeedbackRepoImpl());
        }

        private GetDoubtListUseCase getDoubtListUseCaseProvider(){
            // List and update use cases for LandingPage, each over its own docRepo result.
            return new GetDoubtListUseCase(viewModelFactory.docRepo());
        }

        private UpdateDoubtUseCase updateDoubtUseCaseProvider(){
            return new UpdateDoubtUseCase(viewModelFactory.docRepo());
        }

        private LoginRequestProcess loginRequestProcessProvider(){
            // The login-flow helpers, login request, OTP verify in both variants and password
            // update, all follow this pattern of wrapping SingletonComponent.loginRepoImpl.
            return new LoginRequestProcess(SingletonComponent.loginRepoImpl(singletonComponent));
        }

        private SaveRefreshTokenUseCase saveRefreshTokenUseCaseProvider(){
            // Only the Login case uses this saver.
            return new SaveRefreshTokenUseCase(singletonComponent.appCacheRepoImpl());
        }

        private OtpVerifyAltProcess otpVerifyAltProcessProvider(){
            return new OtpVerifyAltProcess(SingletonComponent.loginRepoImpl(singletonComponent));
        }

        private OtpVerifyProcess otpVerifyProcessProvider(){
            return new OtpVerifyProcess(SingletonComponent.loginRepoImpl(singletonComponent));
        }

        private UpdatePasswordProcess updatePasswordProcessProvider(){
            return new UpdatePasswordProcess(SingletonComponent.loginRepoImpl(singletonComponent));
        }

        private NotificationRepoImpl notificationRepoImpl(){
            // Only notificationPanelUseCaseProvider calls this helper.
            return new NotificationRepoImpl(new NotificationDataSource(singletonComponent.notificationServiceProvider.get()));
        }

        private NotificationPanelUseCase notificationPanelUseCaseProvider(){
            return new NotificationPanelUseCase(notificationRepoImpl());
        }

        private CsatUseCase csatUseCaseProvider(){
            return new CsatUseCase(viewModelFactory.dashboardRepoImpl());
        }

        private UserDetailsMapper userDetailsMapperProvider(){
            // Needs no component access.
            return new UserDetailsMapper();
        }

        private QrScanVideoUseCase qrScanVideoUseCaseProvider(){
            // QR-scan video lookup goes through its own DashboardRepoImpl.
            return new QrScanVideoUseCase(viewModelFactory.dashboardRepoImpl());
        }

        private DashboardDetailsUseCase dashboardDetailsUseCaseProvider(){
            return new DashboardDetailsUseCase(viewModelFactory.dashboardRepoImpl());
        }

        private SubmitIssueUseCase submitIssueUseCaseProvider(){
            return new SubmitIssueUseCase(viewModelFactory.dashboardRepoImpl());
        }

        private LectureContentUseCase lectureContentUseCaseProvider(){
            return new LectureContentUseCase(viewModelFactory.dashboardRepoImpl());
        }

        private SubmitServiceRequestsTask submitServiceRequestsTaskProvider(){
            // The nine service-request helpers from here each call serviceRequestsRepoImpl, so one
            // ServiceRequestViewModel holds nine repositories.
            return new SubmitServiceRequestsTask(viewModelFactory.serviceRequestsRepoImpl());
        }

        private FetchServiceRequestsSummaryTask getServiceRequestSummaryUseCaseProvider(){
            return new FetchServiceRequestsSummaryTask(viewModelFactory.serviceRequestsRepoImpl());
        }

        private FetchServiceRequestsTask fetchServiceRequestsTaskProvider(){
            return new FetchServiceRequestsTask(viewModelFactory.serviceRequestsRepoImpl());
        }

        private ServiceRequestProcessor getServiceRequestFeedbackInfoUseCaseProvider(){
            // Returns a ServiceRequestProcessor over the service-requests repository.
            return new ServiceRequestProcessor(viewModelFactory.serviceRequestsRepoImpl());
        }

        private CreateTicketTask createTicketTaskProvider(){
            return new CreateTicketTask(viewModelFactory.serviceRequestsRepoImpl());
        }

        private ServiceRequestsTask serviceRequestsTaskProvider(){
            return new ServiceRequestsTask(viewModelFactory.serviceRequestsRepoImpl());
        }

        private FetchServiceRequestsCountTask fetchServiceRequestCountTaskProvider(){
            return new FetchServiceRequestsCountTask(viewModelFactory.serviceRequestsRepoImpl());
        }

        private LorroTiaSubmitTask submitFeedbackTaskProvider(){
            // Returns a LorroTiaSubmitTask built over the service-requests repository, not over
            // the LorroTia repository.
            return new LorroTiaSubmitTask(viewModelFactory.serviceRequestsRepoImpl());
        }

        private CreateCommentTask createCommentUseCaseProvider(){
            return new CreateCommentTask(viewModelFactory.serviceRequestsRepoImpl());
        }

        private FetchLoginStateUseCase fetchLoginStateUseCaseProvider(){
            // The Splash helpers from here read or write the cache, except splashUseCaseProvider,
            // which takes the login repository.
            return new FetchLoginStateUseCase(singletonComponent.appCacheRepoImpl());
        }

        private SplashUseCase splashUseCaseProvider(){
            return new SplashUseCase(SingletonComponent.loginRepoImpl(singletonComponent));
        }

        private GetNotificationPermissionAsked getNotificationPermissionAskedProvider(){
            return new GetNotificationPermissionAsked(singletonComponent.appCacheRepoImpl());
        }

        private SetNotificationPermissionAsked setNotificationPermissionAskedProvider(){
            return new SetNotificationPermissionAsked(singletonComponent.appCacheRepoImpl());
        }

        private TestExamDetailsProcessor testExamDetailsProcessorProvider(){
            // The exam-details and syllabus processors each make their own TestSectionRepoImpl.
            return new TestExamDetailsProcessor(viewModelFactory.testSectionRepoImpl());
        }

        private TestSyllabusListProcessor testSyllabusListProcessorProvider(){
            return new TestSyllabusListProcessor(viewModelFactory.testSectionRepoImpl());
        }

        private DashboardStatusUseCase dashboardStatusUseCaseProvider(){
            return new DashboardStatusUseCase(viewModelFactory.dashboardRepoImpl());
        }

        private OverAllTestPerformanceUseCase overAllTestPerformanceUseCaseProvider(){
            // Each of the four performance helpers passes a new TestPerformanceMapper along with a
            // new DashboardRepoImpl.
            return new OverAllTestPerformanceUseCase(viewModelFactory.dashboardRepoImpl(), new TestPerformanceMapper());
        }

        private SubjectTestPerformanceUseCase subjectTestPerformanceUseCaseProvider(){
            return new SubjectTestPerformanceUseCase(viewModelFactory.dashboardRepoImpl(), new TestPerformanceMapper());
        }

        private ComparativeTestPerformanceUseCase comparativeTestPerformanceUseCaseProvider(){
            return new ComparativeTestPerformanceUseCase(viewModelFactory.dashboardRepoImpl(), new TestPerformanceMapper());
        }

        private MockTestPerformanceUseCase mockTestPerformanceUseCaseProvider(){
            return new MockTestPerformanceUseCase(viewModelFactory.dashboardRepoImpl(), new TestPerformanceMapper());
        }

        private TestPaginationProcessor testPaginationProcessProvider(){
            // TestsViewModel's pagination processor gets its own TestSectionRepoImpl.
            return new TestPaginationProcessor(viewModelFactory.testSectionRepoImpl());
        }

        private FetchAppFeaturesInfoUseCase fetchAppFeaturesInfoUseCaseProvider(){
            // The last helper, used by the DoubtDetails and Tests cases, each with its own
            // instance over the cache repository.
            return new FetchAppFeaturesInfoUseCase(singletonComponent.appCacheRepoImpl());
        }

    }
}
