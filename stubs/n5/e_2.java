package n5;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Remote Config's config container. */
public final class e_2 {

    /** The fetch time of defaults. */
    public static final Date f = new Date(0L);

    public final JSONObject configs;
    public final Date fetchTime;

    /**
     * The experiments and personalization metadata are dropped here; the real container keeps
     * them.
     */
    public e_2(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata)
            throws JSONException {
        this.configs = new JSONObject(configs.toString());
        this.fetchTime = fetchTime;
    }
}
