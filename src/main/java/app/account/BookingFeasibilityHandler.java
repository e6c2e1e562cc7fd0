/*
 * Converts a booking feasibility API result into one onConfirm call on the stored marker, which is
 * cast to WpsSaveListener at call time. On an OK code it reads data.isFeasibleTime and, when that
 * is false, also reads the title and two optional paragraphs. Any other code is passed on as not
 * feasible with null texts.
 */
package app.account;

import org.json.JSONObject;

import app.rendarel.ui.WpsSaveListener;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

public final class  BookingFeasibilityHandler implements ApiRequest.ResultCallback {
    /**
     * Must also be a WpsSaveListener, or the cast in onResult throws ClassCastException; the OK
     * branch swallows that exception.
     */
    public final RendaRelManager.RendaRelMarker callback;

    public BookingFeasibilityHandler(RendaRelManager.RendaRelMarker callback)
    {
        this.callback = callback;
    }
    @Override
    public void onResult(final JSONObject response, ResultCode code, String key, final String message)
    {
        if (code == ResultCode.OK)
        {
            String title = null;
            String paragraphOne = null;
            String paragraphTwo = null;
            boolean isFeasible = true;

            try {
                JSONObject data = response.getJSONObject("data");
                boolean isFeasibleTime = data.getBoolean("isFeasibleTime");
                // Example: isFeasibleTime false with no paragraphTwo sends isFeasible false and an
                // empty paragraphTwo. A missing title throws, and no callback is made.
                if(!isFeasibleTime)
                {
                    isFeasible = false;
                    title = data.getString("title");
                    paragraphOne = data.optString("paragraphOne");
                    paragraphTwo = data.optString("paragraphTwo");
                }

                ((WpsSaveListener) callback).onConfirm(code, title, paragraphOne, paragraphTwo, isFeasible, message);

            }
            catch (Exception e) {
                // a malformed response is dropped without notifying the listener
            }

        }
        else
        {
            String title = null;
            String paragraphOne = null;
            String paragraphTwo = null;
            boolean isFeasible = false;
            ((WpsSaveListener) callback).onConfirm(code, title, paragraphOne, paragraphTwo, isFeasible, message);
        }
    }
}
