/*
 * Tells Hilt which concrete class to supply whenever code asks for one of these repository or
 * data-source interfaces, across the app-wide singleton component. Each abstract @Binds method
 * maps the implementation type it takes as a parameter to the interface it returns; Dagger
 * generates that wiring, so nothing calls these methods directly. Each implementation must itself
 * be buildable by Hilt or the graph fails to compile. A @Binds method adds no scope, so whether
 * one instance is shared depends on how each implementation is declared.
 */
package ir.taldalia.zibazi.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ir.taldalia.zibazi.data.local.LocalDataSource
import ir.taldalia.zibazi.data.local.LocalDataSourceImp
import ir.taldalia.zibazi.data.remote.RemoteDataSource
import ir.taldalia.zibazi.data.remote.RemoteDataSourceImp
import ir.taldalia.zibazi.data.repository.DashboardRepository
import ir.taldalia.zibazi.data.repository.DashboardRepositoryImp
import ir.taldalia.zibazi.data.repository.DownloadRepository
import ir.taldalia.zibazi.data.repository.DownloadRepositoryImp
import ir.taldalia.zibazi.data.repository.GameInfoRepository
import ir.taldalia.zibazi.data.repository.GameInfoRepositoryImp
import ir.taldalia.zibazi.data.repository.LeagueRepository
import ir.taldalia.zibazi.data.repository.LeagueRepositoryImp
import ir.taldalia.zibazi.data.repository.LoginRepository
import ir.taldalia.zibazi.data.repository.LoginRepositoryImp

@Module
@InstallIn(SingletonComponent::class)
abstract class ApplicationModule {
    /**
     * Dagger reads only the parameter and return types here, so the parameter name has no effect
     * on the binding.
     */
    @Binds
    abstract fun bindLoginRepository(phoneNumberRepositoryImp: LoginRepositoryImp): LoginRepository

    @Binds
    abstract fun bindDashboardRepository(dashboardRepositoryImp: DashboardRepositoryImp): DashboardRepository

    @Binds
    abstract fun bindLeagueRepository(leagueRepositoryImp: LeagueRepositoryImp): LeagueRepository

    @Binds
    abstract fun bindDownloadRepository(downloadRepositoryImp: DownloadRepositoryImp): DownloadRepository

    @Binds
    abstract fun bindLocalDataSource(localDataSourceImp: LocalDataSourceImp): LocalDataSource

    @Binds
    abstract fun bindRemoteDataSource(remoteDataSourceImp: RemoteDataSourceImp): RemoteDataSource

    @Binds
    abstract fun bindGameInfoRepositoryRepository(gameInfoRepositoryImp: GameInfoRepositoryImp): GameInfoRepository
}
