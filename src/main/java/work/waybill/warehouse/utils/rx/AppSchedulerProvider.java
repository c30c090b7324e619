package work.waybill.warehouse.utils.rx;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Network calls on the io threads, results on the Android main thread.
 */
public class AppSchedulerProvider implements SchedulerProvider {

    @Override
    public Scheduler ui() {
        // Views may only be touched on this thread.
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler io() {
        // A pool that grows as needed, meant for blocking I/O.
        return Schedulers.io();
    }
}
