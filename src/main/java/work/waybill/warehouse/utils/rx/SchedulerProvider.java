package work.waybill.warehouse.utils.rx;

import io.reactivex.Scheduler;

/**
 * Where presenters run their calls and where they deliver the results.
 */
public interface SchedulerProvider {

    /**
     * ui() must be the thread allowed to touch views; io() is for blocking calls.
     */
    Scheduler ui();

    Scheduler io();
}
