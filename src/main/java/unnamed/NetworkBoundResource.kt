/*
 * Keeps one result in a BehaviorSubject, filled from a local store and, when needed, from a
 * network call. asSingle reads the store, may fetch, and publishes via setValue; asObservable
 * starts that load per subscription, and setValueCallback pushes a caller-built value through the
 * same save-and-publish path.
 */
package unnamed

import androidx.annotation.StringDef
import androidx.room.EmptyResultSetException
import com.norvofen.noja360.helpers.Debouncer
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import timber.log.Timber

abstract class NetworkBoundResource<RequestType, ResultType : Any> {

    /**
     * Replays its latest value to new subscribers; value stays null until the first emission.
     */
    private val result: BehaviorSubject<ResultType> = BehaviorSubject.create()
    private val debouncer = Debouncer()
    val value: ResultType?
        get() = result.value


    /**
     * Saves the raw response before mapping it, so the store holds RequestType data and
     * subscribers get the processed ResultType.
     */
    fun fetchFromNetwork(): Single<ResultType> {
        return createCall()
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                saveCallResult(it)
            }
            .map { processResult(it) }
            .doOnSuccess {
                setValue(it)
            }
    }

    /**
     * Builds a new request from the current value, saves it and publishes the processed result.
     */
    fun setValueCallback(callback: (ResultType?) -> RequestType) {
        // Runs on the caller's thread; the callback sees null if nothing has been published yet.
        val request = callback.invoke(value)
        val newValue = processResult(request)
        saveCallResult(request)
        setValue(newValue)
    }


    abstract fun processResult(it: RequestType): ResultType

    protected open fun onFirstSet(newValue: ResultType) {

    }


    protected abstract fun saveCallResult(item: RequestType)


    protected abstract fun createCall(): Single<RequestType>



    protected open fun fetchOnError(error: Throwable): Boolean {
        // By default only a Room empty-result error triggers a network fallback; others propagate.
        return error is EmptyResultSetException
    }

    protected open fun onFetchFailed(error: Throwable) {
        // logs by default, override to handle.
        Timber.e(error)
    }

    open fun shouldFetch(data: ResultType?): Boolean {
        return data == null
    }


    protected abstract fun loadFromDb(): Single<ResultType>


    private fun setValue(newValue: ResultType) {

        // Data-class equality dedupes emissions, so reloading an unchanged value notifies nobody.
        if (result.value != newValue) {
            result.onNext(newValue)
        }

    }



    fun asObservable(): Observable<ResultType>  {
        return result.doOnSubscribe {
            // Each new subscriber triggers another store load.
            getData()
        }
    }


    private fun getData() {
        debouncer.debounce(Void::class.java, {
            // Success is ignored because asSingle already publishes; errors go to onFetchFailed.
            asSingle().subscribe({}, { onFetchFailed(it) })
        }, 0, TimeUnit.MILLISECONDS)
    }


    fun asSingle(): Single<ResultType> {
        return loadFromDb().subscribeOn(Schedulers.io())
            .onErrorResumeNext(Function<Throwable, Single<ResultType>> {
                if (!fetchOnError(it)) {
                    throw it
                }
                fetchFromNetwork()
            })
            .flatMap {
                // Publishes the stored value first, so subscribers see it before any refresh.
                setValue(it)
                if (shouldFetch(it)) {
                    fetchFromNetwork()
                } else {
                    Single.just(it)
                }
            }
            .doOnSuccess {
                setValue(it)
                onFirstSet(it)
            }
            .doOnError { onFetchFailed(it) }
    }


    companion object {

        private const val ON = "on"

        private const val OFF = "off"


        @StringDef(ON, OFF)
        private annotation class State

    }

}
