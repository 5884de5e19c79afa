/*
 * Holds a nested, mutable data tree with no logic of its own. An outer object carries a result
 * string, an untyped message and one DataListBean, which groups plain fields with three optional
 * sub-objects for a company, an equipment record and a car record. Every type is a static nested
 * class with an implicit public no-argument constructor and paired getters and setters, so a
 * caller builds a tree by creating each node and wiring it in through the setters, in any order.
 * Nothing is validated or copied: each setter keeps the exact reference it is given, and every
 * unset reference reads back as null.
 */
package com.zr.sxt.beans.search;

import java.io.Serializable;
import java.util.List;

/**
 * Top of the tree. A freshly built instance has all three fields null, so code that walks to
 * getDataList().getComp() or deeper must check each level for null first.
 */
public class InfoDetailEntity {

    /**
     * Stored as a String, unlike message, so it can be compared with equals without a cast;
     * nothing here restricts which values it may hold.
     */
    private String result;
    private DataListBean dataList;
    /**
     * Typed Object, so any value can be stored, including a String, a map or null; readers must
     * test with instanceof before treating it as text.
     */
    private Object message;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Returns the same DataListBean instance that was last set, not a copy, so changes made
     * through the returned object are seen by every holder of this entity.
     */
    public DataListBean getDataList() {
        return dataList;
    }

    public void setDataList(DataListBean dataList) {
        this.dataList = dataList;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    /**
     * Static, so it can be created with new InfoDetailEntity.DataListBean() without an outer
     * instance and used apart from any InfoDetailEntity.
     */
    public static class DataListBean {

        /**
         * None of these thirteen Object fields has a declared type, so a number might be held as
         * an Integer, a Double or a String depending on who set it; compare with equals or convert
         * explicitly rather than casting blindly.
         */
        private Object number;
        private Object name;
        private Object address;
        private Object type;
        /**
         * These coordinates belong to this record and are independent of the latitude and
         * longitude held in CompBean; setting one pair never changes the other.
         */
        private Object longitude;
        private Object latitude;
        private Object managerName;
        private Object phone;
        private Object power;
        private Object specialty;
        private Object resume;
        private Object describe;
        /**
         * An untyped company value kept beside the structured comp object below; the two are not
         * linked, so updating one leaves the other unchanged.
         */
        private Object company;
        /**
         * The three sub-objects are separate references that can each be null on their own. None
         * is created automatically, so a caller that needs one must build it and pass it to its
         * setter.
         */
        private EquipmentBasicInfoBean equipmentBasicInfo;
        private CarBasicInfoBean carBasicInfo;
        private CompBean comp;

        public Object getNumber() {
            return number;
        }

        public void setNumber(Object number) {
            this.number = number;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        /**
         * Returns the raw stored object. For example, after setType(3) this yields an Integer
         * holding 3, and casting that result to String would throw ClassCastException.
         */
        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public Object getLongitude() {
            return longitude;
        }

        public void setLongitude(Object longitude) {
            this.longitude = longitude;
        }

        public Object getLatitude() {
            return latitude;
        }

        public void setLatitude(Object latitude) {
            this.latitude = latitude;
        }

        public Object getManagerName() {
            return managerName;
        }

        public void setManagerName(Object managerName) {
            this.managerName = managerName;
        }

        public Object getPhone() {
            return phone;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public Object getPower() {
            return power;
        }

        public void setPower(Object power) {
            this.power = power;
        }

        public Object getSpecialty() {
            return specialty;
        }

        public void setSpecialty(Object specialty) {
            this.specialty = specialty;
        }

        public Object getResume() {
            return resume;
        }

        public void setResume(Object resume) {
            this.resume = resume;
        }

        public Object getDescribe() {
            return describe;
        }

        public void setDescribe(Object describe) {
            this.describe = describe;
        }

        public Object getCompany() {
            return company;
        }

        public void setCompany(Object company) {
            this.company = company;
        }

        public EquipmentBasicInfoBean getEquipmentBasicInfo() {
            return equipmentBasicInfo;
        }

        /**
         * Replaces the whole equipment sub-object. The previous instance is no longer referenced
         * from here, but any other holder of it still sees it unchanged.
         */
        public void setEquipmentBasicInfo(EquipmentBasicInfoBean equipmentBasicInfo) {
            this.equipmentBasicInfo = equipmentBasicInfo;
        }

        public CarBasicInfoBean getCarBasicInfo() {
            return carBasicInfo;
        }

        public void setCarBasicInfo(CarBasicInfoBean carBasicInfo) {
            this.carBasicInfo = carBasicInfo;
        }

        public CompBean getComp() {
            return comp;
        }

        public void setComp(CompBean comp) {
            this.comp = comp;
        }

        /**
         * Describes a company as sixteen untyped values and has no link back to the DataListBean
         * that holds it. One instance can therefore be shared by several records, and a change
         * made through any of them shows in all.
         */
        public static class CompBean {

            private Object id;
            private Object companyName;
            private Object companyLevel;
            private Object description;
            /**
             * Only a value is held here, not a reference to another CompBean, so nothing checks
             * that it matches the id of any other instance.
             */
            private Object parentId;
            private Object compCode;
            private Object contact;
            private Object latitude;
            private Object longitude;
            private Object address;
            private Object telephone;
            private Object email;
            private Object remark;
            /**
             * Like parentId, siteId and site are stored separately, with no rule tying them
             * together; setting one leaves the other as it was.
             */
            private Object siteId;
            private Object site;
            /**
             * Stored apart from companyLevel. Each has its own getter and setter, and neither is
             * derived from the other.
             */
            private Object level;

            public Object getLevel() {
                return level;
            }

            public void setLevel(Object level) {
                this.level = level;
            }

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public Object getCompanyName() {
                return companyName;
            }

            public void setCompanyName(Object companyName) {
                this.companyName = companyName;
            }

            public Object getCompanyLevel() {
                return companyLevel;
            }

            public void setCompanyLevel(Object companyLevel) {
                this.companyLevel = companyLevel;
            }

            public Object getDescription() {
                return description;
            }

            public void setDescription(Object description) {
                this.description = description;
            }

            public Object getParentId() {
                return parentId;
            }

            public void setParentId(Object parentId) {
                this.parentId = parentId;
            }

            public Object getCompCode() {
                return compCode;
            }

            public void setCompCode(Object compCode) {
                this.compCode = compCode;
            }

            public Object getContact() {
                return contact;
            }

            public void setContact(Object contact) {
                this.contact = contact;
            }

            public Object getLatitude() {
                return latitude;
            }

            public void setLatitude(Object latitude) {
                this.latitude = latitude;
            }

            public Object getLongitude() {
                return longitude;
            }

            public void setLongitude(Object longitude) {
                this.longitude = longitude;
            }

            public Object getAddress() {
                return address;
            }

            public void setAddress(Object address) {
                this.address = address;
            }

            public Object getTelephone() {
                return telephone;
            }

            public void setTelephone(Object telephone) {
                this.telephone = telephone;
            }

            public Object getEmail() {
                return email;
            }

            public void setEmail(Object email) {
                this.email = email;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public Object getSiteId() {
                return siteId;
            }

            public void setSiteId(Object siteId) {
                this.siteId = siteId;
            }

            public Object getSite() {
                return site;
            }

            public void setSite(Object site) {
                this.site = site;
            }
        }

        /**
         * Shares several field names with EquipmentBasicInfoBean, such as equipName and
         * manufacturer, but the two are unrelated types. An instance of one cannot be assigned or
         * cast to the other, so values must be copied field by field.
         */
        public static class CarBasicInfoBean {

            private Object carId;
            private Object carNum;
            private Object maintenanceCycle;
            private Object equipName;
            private Object equipmentCode;
            private Object equipCate;
            private Object equipCategoryCode;
            private Object film;
            private Object img;
            private Object unit;
            private Object manufacturer;
            /**
             * The element type is CarBasicInfoBean.EquPropertiesBean, not the class of the same
             * simple name inside EquipmentBasicInfoBean, so a list built for one cannot be passed
             * to the other's setter.
             */
            private List<EquPropertiesBean> equProperties;

            public Object getCarId() {
                return carId;
            }

            public void setCarId(Object carId) {
                this.carId = carId;
            }

            public Object getCarNum() {
                return carNum;
            }

            public void setCarNum(Object carNum) {
                this.carNum = carNum;
            }

            public Object getMaintenanceCycle() {
                return maintenanceCycle;
            }

            public void setMaintenanceCycle(Object maintenanceCycle) {
                this.maintenanceCycle = maintenanceCycle;
            }

            public Object getEquipName() {
                return equipName;
            }

            public void setEquipName(Object equipName) {
                this.equipName = equipName;
            }

            public Object getEquipmentCode() {
                return equipmentCode;
            }

            public void setEquipmentCode(Object equipmentCode) {
                this.equipmentCode = equipmentCode;
            }

            public Object getEquipCate() {
                return equipCate;
            }

            public void setEquipCate(Object equipCate) {
                this.equipCate = equipCate;
            }

            public Object getEquipCategoryCode() {
                return equipCategoryCode;
            }

            public void setEquipCategoryCode(Object equipCategoryCode) {
                this.equipCategoryCode = equipCategoryCode;
            }

            public Object getFilm() {
                return film;
            }

            public void setFilm(Object film) {
                this.film = film;
            }

            public Object getImg() {
                return img;
            }

            public void setImg(Object img) {
                this.img = img;
            }

            public Object getUnit() {
                return unit;
            }

            public void setUnit(Object unit) {
                this.unit = unit;
            }

            public Object getManufacturer() {
                return manufacturer;
            }

            public void setManufacturer(Object manufacturer) {
                this.manufacturer = manufacturer;
            }

            public List<EquPropertiesBean> getEquProperties() {
                return equProperties;
            }

            /**
             * Keeps the caller's list itself, so adding to or clearing that list afterwards
             * changes what getEquProperties returns. Passing null leaves the property null rather
             * than empty, so iterate only after a null check.
             */
            public void setEquProperties(List<EquPropertiesBean> equProperties) {
                this.equProperties = equProperties;
            }

            /**
             * Has String fields and a primitive boolean flag, whereas the class of the same name
             * under EquipmentBasicInfoBean types every field as Object.
             */
            public static class EquPropertiesBean {

                private String name;
                private String value;
                private String unit;
                private String symbol;
                private String textLine;
                /**
                 * A primitive boolean, so it can never be null and reads false until set to true.
                 */
                private boolean isImportentParameter;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public String getSymbol() {
                    return symbol;
                }

                public void setSymbol(String symbol) {
                    this.symbol = symbol;
                }

                public String getTextLine() {
                    return textLine;
                }

                public void setTextLine(String textLine) {
                    this.textLine = textLine;
                }

                /**
                 * The getter takes the is prefix allowed for boolean properties. Together with the
                 * setter it forms one property named isImportentParameter under JavaBeans
                 * introspection; on a new instance isIsImportentParameter() returns false.
                 */
                public boolean isIsImportentParameter() {
                    return isImportentParameter;
                }

                public void setIsImportentParameter(boolean isImportentParameter) {
                    this.isImportentParameter = isImportentParameter;
                }
            }
        }

        /**
         * Of the types in this file, only this one and its property class implement Serializable.
         */
        public static class EquipmentBasicInfoBean implements Serializable {

            /**
             * Writing this class with ObjectOutputStream also writes every non-null field. Any
             * value stored in these Object fields must therefore itself be serializable at run
             * time, or the write fails with NotSerializableException.
             */
            private Object maintenanceCycle;
            private Object equipName;
            private Object equipmentCode;
            private Object equipCate;
            private Object equipCategoryCode;
            /**
             * perfQuota, equipmentId, equipmentDetailId, standard, supplier, brand, dateProduced
             * and contractCode exist only in this class, while carId and carNum exist only in
             * CarBasicInfoBean.
             */
            private Object perfQuota;
            private Object equipmentId;
            private Object equipmentDetailId;
            private Object film;
            private Object img;
            private Object unit;
            private Object manufacturer;
            private Object standard;
            private Object supplier;
            private Object brand;
            /**
             * Held as Object rather than a date type, so no parsing or format check happens when
             * it is set; whatever was stored is returned unchanged.
             */
            private Object dateProduced;
            private Object contractCode;
            /**
             * The same serialization rule applies to this list: its runtime implementation and
             * every element in it must be serializable for the enclosing object to be written.
             */
            private List<EquPropertiesBean> equProperties;

            public Object getMaintenanceCycle() {
                return maintenanceCycle;
            }

            public void setMaintenanceCycle(Object maintenanceCycle) {
                this.maintenanceCycle = maintenanceCycle;
            }

            public Object getEquipName() {
                return equipName;
            }

            public void setEquipName(Object equipName) {
                this.equipName = equipName;
            }

            public Object getEquipmentCode() {
                return equipmentCode;
            }

            public void setEquipmentCode(Object equipmentCode) {
                this.equipmentCode = equipmentCode;
            }

            public Object getEquipCate() {
                return equipCate;
            }

            public void setEquipCate(Object equipCate) {
                this.equipCate = equipCate;
            }

            public Object getEquipCategoryCode() {
                return equipCategoryCode;
            }

            public void setEquipCategoryCode(Object equipCategoryCode) {
                this.equipCategoryCode = equipCategoryCode;
            }

            public Object getPerfQuota() {
                return perfQuota;
            }

            public void setPerfQuota(Object perfQuota) {
                this.perfQuota = perfQuota;
            }

            public Object getEquipmentId() {
                return equipmentId;
            }

            public void setEquipmentId(Object equipmentId) {
                this.equipmentId = equipmentId;
            }

            public Object getEquipmentDetailId() {
                return equipmentDetailId;
            }

            public void setEquipmentDetailId(Object equipmentDetailId) {
                this.equipmentDetailId = equipmentDetailId;
            }

            public Object getFilm() {
                return film;
            }

            public void setFilm(Object film) {
                this.film = film;
            }

            public Object getImg() {
                return img;
            }

            public void setImg(Object img) {
                this.img = img;
            }

            public Object getUnit() {
                return unit;
            }

            public void setUnit(Object unit) {
                this.unit = unit;
            }

            public Object getManufacturer() {
                return manufacturer;
            }

            public void setManufacturer(Object manufacturer) {
                this.manufacturer = manufacturer;
            }

            public Object getStandard() {
                return standard;
            }

            public void setStandard(Object standard) {
                this.standard = standard;
            }

            public Object getSupplier() {
                return supplier;
            }

            public void setSupplier(Object supplier) {
                this.supplier = supplier;
            }

            public Object getBrand() {
                return brand;
            }

            public void setBrand(Object brand) {
                this.brand = brand;
            }

            public Object getDateProduced() {
                return dateProduced;
            }

            public void setDateProduced(Object dateProduced) {
                this.dateProduced = dateProduced;
            }

            public Object getContractCode() {
                return contractCode;
            }

            public void setContractCode(Object contractCode) {
                this.contractCode = contractCode;
            }

            public List<EquPropertiesBean> getEquProperties() {
                return equProperties;
            }

            /**
             * Keeps the given list by reference, as the car-side setter does; the element type
             * here is this class's own EquPropertiesBean.
             */
            public void setEquProperties(List<EquPropertiesBean> equProperties) {
                this.equProperties = equProperties;
            }

            /**
             * Every field here is Object, including isImportentParameter. That flag can therefore
             * be null, a Boolean or any other value, unlike the primitive boolean in the car-side
             * class.
             */
            public static class EquPropertiesBean implements Serializable {

                private Object name;
                private Object value;
                private Object unit;
                private Object symbol;
                private Object textLine;
                private Object isImportentParameter;

                public Object getName() {
                    return name;
                }

                public void setName(Object name) {
                    this.name = name;
                }

                public Object getValue() {
                    return value;
                }

                public void setValue(Object value) {
                    this.value = value;
                }

                public Object getUnit() {
                    return unit;
                }

                public void setUnit(Object unit) {
                    this.unit = unit;
                }

                public Object getSymbol() {
                    return symbol;
                }

                public void setSymbol(Object symbol) {
                    this.symbol = symbol;
                }

                public Object getTextLine() {
                    return textLine;
                }

                public void setTextLine(Object textLine) {
                    this.textLine = textLine;
                }

                /**
                 * Uses the get prefix because the field is Object, not boolean. A caller expecting
                 * a flag can test Boolean.TRUE.equals(getIsImportentParameter()), which returns
                 * false both for null and for a String such as "true".
                 */
                public Object getIsImportentParameter() {
                    return isImportentParameter;
                }

                public void setIsImportentParameter(Object isImportentParameter) {
                    this.isImportentParameter = isImportentParameter;
                }
            }
        }
    }
}
