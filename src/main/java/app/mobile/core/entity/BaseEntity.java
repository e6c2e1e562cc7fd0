package app.mobile.core.entity;

import java.io.Serializable;

import org.json.JSONObject;

/** Base of server entities: keeps the entity's id as a string. */
public class BaseEntity implements Serializable {
    public String uid;

    public BaseEntity() {
    }

    public BaseEntity(JSONObject json) {
        uid = json.optString("id");
    }
}
