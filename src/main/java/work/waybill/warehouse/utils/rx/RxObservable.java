/*
 * Turns SearchView query callbacks into an RxJava Observable of strings.
 */
package work.waybill.warehouse.utils.rx;

import androidx.appcompat.widget.SearchView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class RxObservable {

    private RxObservable() {
    }

    /**
     * Emits the search view's text each time it changes and when it is submitted.
     */
    public static Observable<String> fromView(SearchView searchView) {
        // A PublishSubject passes on only texts emitted after a subscriber joins, so earlier
        // typing is not replayed, and nothing here ever completes it.
        final PublishSubject<String> subject = PublishSubject.create();
        // Setting this listener replaces any query listener already set on the view.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                subject.onNext(query);
                // Returning true marks the submit as handled, so the SearchView does not run its
                // default action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                subject.onNext(newText);
                return true;
            }
        });
        return subject;
    }
}
