/*
 * Exercises BasePresenter's shared error handling, through real screens and directly. A forbidden
 * answer after the portal ends all sessions must log the user out, setting logged-in mode 0 and
 * starting the login screen next. A closed portal must end the progress dialog and toast the
 * connection error. handleApiError is also fed a table of ANError cases, and each toast is
 * compared with the string resource that case should show.
 */
package work.waybill.warehouse.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import work.waybill.warehouse.PortalTest;
import work.waybill.warehouse.R;
import work.waybill.warehouse.WaybillWarehouse;
import work.waybill.warehouse.ui.dashboard.DashboardActivity;
import work.waybill.warehouse.ui.login.LoginActivity;
import work.waybill.warehouse.ui.runsheet.list.RunsheetListActivity;
import work.waybill.warehouse.utils.rx.AppSchedulerProvider;

public class BasePresenterTest extends PortalTest {

    @Test
    public void callAnsweredForbiddenLogsTheUserOut() {
        logIn();
        // Ends the session on the server so the stored token is refused on the list's first call.
        portal.endAllSessions();
        RunsheetListActivity list = Robolectric.buildActivity(RunsheetListActivity.class).setup().get();
        waitUntil(list::isFinishing);
        // Expects mode 0 after logout; the default of 3 keeps an absent key from passing.
        assertEquals(0, prefs().getInt("loggedInMode", 3));
        assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void callWithNoAnswerEndsLoadingAndShowsConnectionError() throws Exception {
        logIn();
        // With the portal closed there is no server to answer, so the list's call fails with no
        // response.
        portal.close();
        RunsheetListActivity list = Robolectric.buildActivity(RunsheetListActivity.class).setup().get();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // The progress dialog shown for the load must be dismissed when the call fails.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(list.getString(R.string.connection_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void handleApiErrorPicksMessageOrLogoutByCode() {
        DashboardActivity view = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        BasePresenter<MvpView> presenter = new BasePresenter<>(
                ((WaybillWarehouse) view.getApplication()).getComponent().getDataManager(),
                new AppSchedulerProvider(), new CompositeDisposable());
        presenter.onAttach(view);

        // Each row holds a status code, a response body, an error detail and the name of the
        // string resource expected in the toast; the first row passes no error at all. For
        // example, code 0 with requestCancelledError expects api_retry_error, while 500 and 404
        // server errors both expect api_default_error.
        String[][] cases = {
                {null, null, null, "api_default_error"},
                {"0", null, "requestCancelledError", "api_retry_error"},
                {"500", "{}", "responseFromServerError", "api_default_error"},
                {"404", "{}", "responseFromServerError", "api_default_error"},
        };
        for (String[] c : cases) {
            // Resets toasts so a case that shows nothing cannot pass on the previous case's toast.
            ShadowToast.reset();
            presenter.handleApiError(c[0] == null ? null : new ANError(Integer.parseInt(c[0]), c[1], c[2], null));
            // Resolves the resource name at run time, so the table can hold names instead of ids.
            String expected = view.getString(view.getResources().getIdentifier(c[3], "string", view.getPackageName()));
            assertEquals(expected, ShadowToast.getTextOfLatestToast());
        }
    }
}
