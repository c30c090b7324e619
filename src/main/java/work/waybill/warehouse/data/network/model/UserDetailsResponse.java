/*
 * Gson model of the user-details reply, nested as the reply is: the top level holds status,
 * message and a Data object, Data wraps one User, and User carries profile fields, counters and
 * the statistics list. Reaching the user takes getData().getUser(), and either step returns null
 * when its key is missing. Counters are ints, so an absent counter reads as 0, while due stays a
 * String.
 */
package work.waybill.warehouse.data.network.model;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of the signed-in user's details: status, message and data › user.
 */
public class UserDetailsResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private Data data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Exists only to mirror the data wrapper key; its single field is the user.
     */
    public static class Data {

        @SerializedName("user")
        private User user;

        public User getUser() {
            return user;
        }
    }

    /**
     * Gson fills the private fields by reflection, which is why the class has getters but no
     * setters.
     */
    public static class User {

        /**
         * Primitive, so a missing id reads as 0.
         */
        @SerializedName("id")
        private int id;

        @SerializedName("title")
        private String title;

        @SerializedName("first_name")
        private String firstName;

        @SerializedName("last_name")
        private String lastName;

        @SerializedName("email")
        private String email;

        @SerializedName("phone_no")
        private String phoneNo;

        @SerializedName("identity_type")
        private String identityType;

        @SerializedName("identity_no")
        private String identityNo;

        @SerializedName("avatar")
        private String avatar;

        @SerializedName("role")
        private String role;

        /**
         * Kept as a raw JsonElement rather than a typed class, so it accepts an object, an array
         * or JSON null, and callers must check its shape before reading it.
         */
        @SerializedName("addresses")
        private JsonElement addresses;

        @SerializedName("runsheets")
        private int runsheets;

        @SerializedName("assigned_shipments")
        private int assignedShipments;

        @SerializedName("shipments")
        private int shipments;

        /**
         * Kept as the server sends it, since it is a String rather than a number.
         */
        @SerializedName("due")
        private String due;

        @SerializedName("notifications")
        private int notifications;

        /**
         * Each entry is one dashboard statistic; null when the key is absent.
         */
        @SerializedName("statistics")
        private ArrayList<Statistics> statisticsList;

        @SerializedName("playstore_version_name")
        private String playstoreVersionName;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getEmail() {
            return email;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public String getIdentityType() {
            return identityType;
        }

        public String getIdentityNo() {
            return identityNo;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRole() {
            return role;
        }

        public JsonElement getAddresses() {
            return addresses;
        }

        public int getRunsheets() {
            return runsheets;
        }

        public int getAssignedShipments() {
            return assignedShipments;
        }

        public int getShipments() {
            return shipments;
        }

        public String getDue() {
            return due;
        }

        public int getNotifications() {
            return notifications;
        }

        public ArrayList<Statistics> getStatisticsList() {
            return statisticsList;
        }

        public String getPlaystoreVersionName() {
            return playstoreVersionName;
        }
    }
}
