/*
 * Models a user detail response: an int code and msg wrap a DataDTO that groups nested holders for
 * the user record, identity card photos, driving license, vehicle license and a filing image. Each
 * level has only getters and setters with no validation, so any nested object may be null and
 * callers must check each step of a chain such as getData().getUser(). The two license types reuse
 * AuthenticationDTO's image fields by subclassing it.
 */
package com.bravatro.driver.bean;

public class UserDetailInfoBean {
    private int code;
    private String msg;
    /**
     * Null until set, so chained calls on getData() throw NullPointerException when no payload was
     * stored.
     */
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Each section starts null and nothing here creates defaults, so a partly filled response
     * leaves some getters returning null.
     */
    public static class DataDTO {
        private UserDTO user;
        private AuthenticationDTO authentication;
        /**
         * Typed as a subclass of AuthenticationDTO, so code written for AuthenticationDTO can take
         * this value as well.
         */
        private DrivingLicenseDTO driving_license;
        /**
         * The same substitution works here as for driving_license.
         */
        private VehicleLicenseDTO vehicle_license;
        private FilingsDTO filings;

        public UserDTO getUser() {
            return user;
        }

        public void setUser(UserDTO user) {
            this.user = user;
        }

        public AuthenticationDTO getAuthentication() {
            return authentication;
        }

        public void setAuthentication(AuthenticationDTO authentication) {
            this.authentication = authentication;
        }

        public DrivingLicenseDTO getDriving_license() {
            return driving_license;
        }

        public void setDriving_license(DrivingLicenseDTO driving_license) {
            this.driving_license = driving_license;
        }

        public VehicleLicenseDTO getVehicle_license() {
            return vehicle_license;
        }

        public void setVehicle_license(VehicleLicenseDTO vehicle_license) {
            this.vehicle_license = vehicle_license;
        }

        public FilingsDTO getFilings() {
            return filings;
        }

        public void setFilings(FilingsDTO filings) {
            this.filings = filings;
        }

        /**
         * The numeric authentication and audit fields are plain ints, so an absent value reads as
         * 0 rather than null.
         */
        public static class UserDTO {
            private int id;
            private String phone;
            /**
             * Stored apart from phone; nothing here links or compares the two values.
             */
            private String real_phone;
            private String realname;
            private String card;
            private String avatar;
            /**
             * Shares its name with DataDTO's authentication object but is an int here, so keep the
             * two apart when chaining getters.
             */
            private int authentication;
            private int audit;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getReal_phone() {
                return real_phone;
            }

            public void setReal_phone(String real_phone) {
                this.real_phone = real_phone;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getCard() {
                return card;
            }

            public void setCard(String card) {
                this.card = card;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public int getAuthentication() {
                return authentication;
            }

            public void setAuthentication(int authentication) {
                this.authentication = authentication;
            }

            public int getAudit() {
                return audit;
            }

            public void setAudit(int audit) {
                this.audit = audit;
            }
        }

        /**
         * Holds two image strings, card_front and card_verso; DrivingLicenseDTO and
         * VehicleLicenseDTO inherit both fields and their accessors without adding any.
         */
        public static class AuthenticationDTO {
            private String card_front;
            private String card_verso;

            public String getCard_front() {
                return card_front;
            }

            public void setCard_front(String card_front) {
                this.card_front = card_front;
            }

            public String getCard_verso() {
                return card_verso;
            }

            public void setCard_verso(String card_verso) {
                this.card_verso = card_verso;
            }
        }

        /** 两面照片，同 AuthenticationDTO */
        public static class DrivingLicenseDTO extends AuthenticationDTO {
        }

        /** 两面照片，同 AuthenticationDTO */
        public static class VehicleLicenseDTO extends AuthenticationDTO {
        }

        /**
         * Holds a single img string and does not extend AuthenticationDTO, unlike the license
         * types.
         */
        public static class FilingsDTO {
            private String img;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
