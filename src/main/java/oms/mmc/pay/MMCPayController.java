package oms.mmc.pay;

import android.os.Parcel;
import android.os.Parcelable;

/** The pay flow's shared types; WebIntentParams carries a ServiceContent to the pay screen. */
public class MMCPayController {

    /** What a payment is for, as the page/pay screen passes it on (opaque text, e.g. JSON). */
    public static class ServiceContent implements Parcelable {
        private final String content;

        public ServiceContent(String content) {
            this.content = content;
        }

        protected ServiceContent(Parcel in) {
            content = in.readString();
        }

        public String getContent() {
            return content;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(content);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ServiceContent> CREATOR = new Creator<ServiceContent>() {
            @Override
            public ServiceContent createFromParcel(Parcel in) {
                return new ServiceContent(in);
            }

            @Override
            public ServiceContent[] newArray(int size) {
                return new ServiceContent[size];
            }
        };
    }
}
