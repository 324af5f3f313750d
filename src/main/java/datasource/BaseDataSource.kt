package datasource

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/** Base of the local data sources: runs a block of database or file work off the main thread. */
open class BaseDataSource {
    /** The block runs on the io scheduler when the returned Single is subscribed. */
    fun <T> action(block: () -> T): Single<T> = Single.fromCallable(block).subscribeOn(Schedulers.io())
}
