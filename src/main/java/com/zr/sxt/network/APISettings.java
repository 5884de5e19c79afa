/*
 * Groups the request paths of a remote service into string constants, one nested interface per
 * area: largely statistic paths under Tj, two search paths, the equipment storage workflow under
 * Storage, and another set under Yp. As interface fields, every entry is implicitly public, static
 * and final, and each nested interface is implicitly static, so callers read a path as
 * APISettings.Storage.LOGIN without creating anything. Many paths carry braced segments such as
 * {warehouseId} that the caller has to replace with a value before the request goes out. Nothing
 * here holds state or runs logic; the strings are only data for request code.
 */
package com.zr.sxt.network;

/**
 * Each value is a compile-time constant, so Java copies it into every class that reads it; after
 * editing a path, those classes must be recompiled or they keep the old text.
 */
public interface APISettings {

    /**
     * Paths here mix a leading slash and none; keep each form as it is, because joining with a
     * base URL can resolve the two differently.
     */
    interface Tj {
        /**
         * Same text as Storage.autoUrl and Yp.config, so changing the host lookup path means
         * changing all three.
         */
        String config = "location/hosts";
        String ClassificationBySelect = "statistic/equipment-statistics";
        /**
         * The caller must replace {orgCode} with a value before the path is complete.
         */
        String count_lochus_standard = "fire_standard/count_lochus_standard/{orgCode}";
        /**
         * Identical to Storage.getNineClassfication.
         */
        String Classification = "/store-basedata/query/classification";
        String Equipments = "/statistic/equipment-status-statistic/{companyid}";
        /**
         * Takes two placeholders in order, {companyid} then {equipStatus}; both must be filled.
         */
        String FineEquipments = "/statistic/equip-status/{companyid}/{equipStatus}/category";
        String equip_class_by_unit = "/statistic/statistics/carIndicatorStaticByType";
        /**
         * The trailing 1 is a fixed literal segment, not a placeholder, and the same ending
         * appears on ex_statistics and car_statistics below.
         */
        String equip_statistics = "statistic/query/equip-statistics/1";
        String ex_statistics = "statistic/query/ex-statistics/1";
        String car_statistics = "statistic/query/car-statistics/1";
        String FireEquipments = "/statistic/extinguishing-agent/code/{companyid}/{equipStatus}";
        /**
         * The three fire-unit detail paths differ only in the segment after {companyid}; FireUnit
         * drops both that segment and details.
         */
        String FireUnitDadui = "/statistic/fire-unit/{companyid}/fireBrigadeCounty/details";
        String FireUnitZhidui = "/statistic/fire-unit/{companyid}/fireBrigadeCity/details";
        String FireUnitzhongdui = "/statistic/fire-unit/{companyid}/fireBrigadeTown/details";
        String FireUnit = "/statistic/fire-unit/{companyid}";
        /**
         * Placeholders are {typeName} and {compCode}, spelled differently from the {companyid}
         * used elsewhere; a substitution keyed by name must match each spelling exactly.
         */
        String FireSortName = "/statistic/brigade/equip-type/{typeName}/{compCode}/equipments";
        String CraSorts = "/statistic/fire-engine/{companyid}/{equipStatus}";
        String CraSortsDeatil = "/statistic/statistics/equipments";
        String ClassificationBySort = "/desktop/query-parformances/{classficationId}";
        String manage_tree = "statistic/query/all-detachment";
        String team_station = "/captain-app/query/station-distribution";
        String equipment_sort = "statistic/queryCarType/{comCode}";
        /**
         * Three placeholders fill in path order: {company}, {type}, {status}.
         */
        String equip_class_a_list = "/statistic/status-equipments-type/list/{company}/{type}/{status}";
    }

    interface Search {
        String wide_search = "widesearch/fuzzyQueryWideRange";
        String info_detail = "captain-app/query/info-detail";
    }

    //装备仓储管理
    interface Storage {
        //登录
        String LOGIN = "system/login";
        //注销
        String LOGOUT = "system/loginout";
        /**
         * Has no placeholder, so the token to check is not part of the path, unlike
         * HeartbeatMonitor below, which embeds {authToken}.
         */
        String validateToken = "common-api/validate-token";
        //心跳监测
        String HeartbeatMonitor = "system/tokenHeartbeatMonitor/{authToken}";
        //统计总装备数记录
        String totalCountOfEquipments = "/statistic/sum-equipments";
        String getEquipmentCount = "support/equipment-count";
        String getTodayCount = "statistic/get-today-work-count";
        String unitInfo = "company/all-tree";
        //首页
        String messageMain = "common-api/query-message/all";
        //入库
        String messageInStock = "common-api/query-message/in-stock";
        //出库
        String messageOutStock = "common-api/query-message/out-stock";
        //借调
        String messageBorrow = "common-api/query-message/borrow";
        //库存
        String messageAlarm = "common-api/query-message/stock-alarm";
        //更新消息状态
        String updateMessageState = "common-api/update-message/{name}";
        //最近操作
        String getRecentList = "common-api/recent-operation";
        //未完成操作
        String getTodoList = "common-api/unfinished-operation";
        //获取校验更新接口
        String UPDATA = "common-api/check/update/{type}";
        /**
         * Differs from UPDATA above but is identical to Yp.update; both take {type}.
         */
        String update = "VersionInformation/version/{type}";

        //获取配置
        String autoUrl = "location/hosts";

        //出入库
        String EQUIPMENT = "common-api/in-out-stock";
        /**
         * No placeholders, unlike the borrow-return paths further down that embed {billId}.
         */
        String Equipment_Return = "common-api/equipments-return";
        //装备移库
        String EQUIPMOVE = "/common-api/goods-location/new-transfer";
        //维护保养
        String MAINTAIN = "common-api/maintain-equip";
        String MAINTENANCEFORHANDSETREQUEST = "equipment-manage/equipment/maintiance";

        /**
         * These lookups mostly key on {equipmentId}; getBatchNumList also needs {warehouseId},
         * which comes first in its path, and getResultList keys on {scrapType} instead.
         */
        String getProxy = "/equipment-manage/query/ex-agent/{equipmentId}";
        String getResultList = "/retirement-management/query/scrap-reason/{scrapType}";
        String getSpecifications = "/equipment-manage/query/ex-standard/{equipmentId}";
        String getBatchNumList = "/equipment-manage/query/ex-batchnum/{warehouseId}/{equipmentId}";
        String getManufacturers = "/equipment-manage/query/ex-manufacturer/{equipmentId}";

        //绑定rfid
        String bindRfid = "common-api/rfid-equipment";

        //装备盘点
        String searchByCategory = "/common-api/advancedQueryEquipAmount/{searchType}";
        String searchByCategoryForManager = "/common-api/queryEquipDetailsList";
        //装备盘点搜索
        String search = "/equsearch/queryEquipAmountListsForPhone";
        String queryName = "/equsearch/fuzzQueryName";
        String searchForManager = "/common-api/fuzzQueryEquipDetailsList";
        /**
         * Three placeholders in order: {comCode}, {equipDetailCode}, {equipStatus}; the car
         * variant below swaps the last two for {equipCode} and {carStatus}.
         */
        String wideSearchSecond = "/common-api/fuzzQueryStockDetailsList/{comCode}/{equipDetailCode}/{equipStatus}";
        String wideSearchCarSecond = "/common-api/fuzzQueryCarList/{comCode}/{equipCode}/{carStatus}";

        String getEquipmentSift = "/statistic/query-search-infos";
        //扫描盘点公用接口
        String INVENTORY = "common-api/inventory/save";

        String getUnreadMessageCount = "notice-alarm/count-all-massage";

        /**
         * Needs {id}, {warehouseId} and {shelfCode}, in that order.
         */
        String allocationInStock = "/common-api/allot-in/{id}/{warehouseId}/{shelfCode}";
        String agentAllocationEquipList = "/allotment_order/query-ex-by-allotmentOrder/{id}/{warehouseId}";

        /**
         * Same text as Tj.Classification; getEquipmentCategory is a separate path, and
         * agentClassification appends a {code} segment without a leading slash.
         */
        String getNineClassfication = "/store-basedata/query/classification";
        String getEquipmentCategory = "/store-basedata/query/classificationWithOutCarsAndEx";
        String agentClassification = "store-basedata/query/classification/{code}";
        //装备报损出库
        String lossOutStore = "store-bill/equipments-wastage";
        //根据类目编码返回类目下的装备
        String searchAgentByClassificationId = "common-api/query/equip/{categoryId}";
        //根据装备类型查询装备及剩余数量利位置信息
        String agentList = "common-api/query/equip/{warehouseId}/{type}/{categoryId}";
        //单个装备详情
        String agentDetail = "equipment-manage/query/ex-info/{stockDetailId}";
        //搜索时返回的装备详情
        String agentDetails = "equipment-manage/query/ex-basic-info/{equipmentDetailId}/{warehouseId}";

        //维护中添加装备报损
        String agentLoss = "carmanager/car/{carId}/loss-extinguishants";
        //添加后上车
        String agentLoad = "carmanager/car/{carId}/loading-extinguishant";
        //灭火剂出入库
        String agentPutAndOut = "common-api/ex-in-out-stock";
        //车辆装载装备
        String CarLoad = "carmanager/loading-equipments";
        //获得仓库各个分区的装备数量
        String stockInfo = "common-api/query-/warehousestructure/{warehouseId}";
        //借调装备确认入库
        String agentConfirmBorrowIn = "/common-api/equip-borrow/in-stock/{id}/{warehouseId}";
        /**
         * Same path as agentConfirmBorrowIn apart from the leading slash, with the same two
         * placeholders.
         */
        String borrowInStock = "common-api/equip-borrow/in-stock/{id}/{warehouseId}";
        //获取调拨单列表
        String getAllocationList = "/allotment_order/mobile/query-allotment-order";

        /**
         * These three follow the common-api/query-message/ pattern shared by messageMain through
         * messageAlarm, varying only in the last segment.
         */
        String messageScrap = "common-api/query-message/scrap";
        String messageRetire = "common-api/query-message/retire";
        String messageMaintain = "common-api/query-message/maintain";

        //借调归还入库
        String agentInReturn = "/common-api/ex-borrow-return-in/{billId}";
        /**
         * Allotment order and allotment plan details both take {id} but sit under different roots.
         */
        String getAllocationDetail = "/allotment_order/allotment-order-detail/{id}";
        String getAllocationPlanDetail = "/allot-plan/allotment-plan-details/{id}";
        //调拨单出库
        String uploadBillAllocation = "/common-api/allocation-plan/out/{billId}";
        String uploadBillCredentials = "common-api/equip-borrow/{billId}";
        String getAgentCategory = "/store-basedata/query/classification/ex-category";
        String getAgentDetailList = "/equipment-manage/query/fire-ex/detail/{warehouseId}/{equipmentId}";
        String getAgentsWithoutCategory = "/equipment-manage/query/fire-ex/{warehouseId}";
        //获取生产厂家信息
        String getCarProduction = "manufacturermanager/get-manufacturersinfo/{id}";

        //确认车辆归还
        String confirmCar = "/common-api/car-borrow/in-stock/{billId}";
        /**
         * Has no category segment, like getAgentsWithoutCategory, but unlike it also has no
         * {warehouseId}.
         */
        String getAgentNamesWithoutCategory = "/equipment-def/query/all-exdef";
        String returnCar = "/common-api/borrow-car-return";
        String createBorrowInvoice = "/common-api/create-borrow-bill";
        String getMessageBillsDetail = "common-api/query/bill-detail/{billId}";
        String getAgentNameByCategory = "/store-basedata/query/equiplist/{code}/category";
        //维保
        String equipmentservicing = "equipment-manage/servicing";
        /**
         * Servicing has two paths, this one under carmanager and equipmentservicing above under
         * equipment-manage.
         */
        String carservicing = "/carmanager/servicing";
        //报废
        String getEquipmentScrapList = "retirement-management/scrap-detail/{scrapId}";
        //更新报废单状态
        String uploadScrapDocuments = "retirement-management/update-scrap-bill-status/{billId}";
        String manufacturers = "manufacturermanager/manufacturers";
        String getCarList = "carmanager/load-all";
        /**
         * {id} is the only placeholder here; the car paths below use {carId} instead, so
         * name-based substitution must follow each entry's spelling.
         */
        String getCarDetail = "carmanager/cars/{id}";
        String getCarLoadList = "carmanager/equipable-cars";
        String carAgent = "carmanager/car/{carId}/extinguishants";
        String equipmentallocation = "/common-api/allocation-plan/create-bill";
        String getEquipDefinationByWarehouseId = "equipment-manage/query/equipment/{warehouseId}";
        String getEquipByWarehouseIdAndEquipmentId = "equipment-manage/query/equipment/{warehouseId}/{equipmentId}";
        String getBillsListType = "common-api/query-bill-type";
        /**
         * getInInvoiceEquipList below needs {billId} and {warehouseId}, while the out list needs
         * only {billId}.
         */
        String getInvoiceList = "/common-api/bill-detail/{equipType}";
        String getInvoiceDetail = "/common-api/borrow-bill-detail/{billId}";
        String getOutInvoiceEquipList = "/common-api/query-ex-return-out-list/{billId}";
        String getInInvoiceEquipList = "/common-api/query-ex-return-in-list/{billId}/{warehouseId}";
        String getBillsList = "common-api/query-bills";
        String getBillsDetailEquipmentList = "common-api/query-bill-detail/{billId}";
        /**
         * Placeholders {type} then {warehouseId}.
         */
        String getRetireList = "retirement-management/scrapbill/withdetail/{type}/{warehouseId}";


        //装备rfid列表
        String EquipmentRfidList = "equipment-manage/query/{warehouseId}/equipments-rfid";
        //获取货位
        String GETCELLS = "common-api/warehouses/{storeId}/shelf-cells";
        //获取仓库列表
        String GETSTORES = "common-api/stores";
        //通过二维码查询装备
        String QRCODE = "common-api/query/qrcode";
        //获取单据类型
        String GETSTOCKTYPE = "common-api/stock-types/{type}";
        //通过单据类型来获取单据列表，账单分为 入库，出库，维护等
        String GETBILLS = "common-api/warehouses/{warehouseId}/type/{type}/bills";
        //依据type 获取bill信息
        String GETBILLINFO = "common-api/type/{type}/bills/{billCode}";
        //根据shelfCellCode 搜索装备实体
        String SEARCHEQUIPMENTSBYSTOCKID = "common-api/query-equip/{warehouseId}/{shelfCellCode}";
        //车辆记录
        String carRecord = "carmanager/query/car-recode/{carId}";
        //根据车辆id获取该车上的标签
        String carEquipment = "carmanager/cars/{carId}/query-lora-labels";
        //查询装备更多参数
        String carCategory = "/common-api/queryEquipMoreParameter";
        //装备配置参数
        String carcanshu = "carmanager/cars/query-performance-Definition/category-code";
        //车辆状态
        String carzhuangtai = "/carmanager/car-status";
        //创建报废单
        String createRetirement = "/retirement-management/create-Retirement-bill";
        //根据仓库查询装备信息
        String equipmentLisidtByStoreid = "/equipment-manage/query/equip-info/{warehouseId}";
        /**
         * Has no placeholder, unlike equipmentLisidtByStoreid above, which narrows by
         * {warehouseId}.
         */
        String equipmentListAll = "/statistic/equipments";
        String equipmentbilllist = "/common-api/allocation-plan-bill-details/{type}";
    }

    /**
     * Several entries repeat Storage paths: config, LoginUrl, QRCODE and update; Logout does not,
     * pointing at padapp/loginout rather than system/loginout.
     */
    interface Yp {
        String config = "location/hosts";

        String LoginUrl = "system/login";
        String Logout = "padapp/loginout";
        String QRCODE = "common-api/query/qrcode";
        String SocialUnit = "padapp/socialunits";
        String FirePlug = "padapp/fireplug";
        /**
         * Unlike every other entry, the placeholder sits in a query string after ?, not in a path
         * segment, so the filled value follows rfid=.
         */
        String rfidgetinfo = "query/equip?rfid={rfid}";
        String Notices = "notice-alarm/equipment-notice-type";//消息通知
        /**
         * Takes {typeId} then {billId}.
         */
        String noticeDetail = "common-api/query-noitce-detail/{typeId}/{billId}";
        String NoticeById = "padapp/notice/{id}";
        String CriteriaEquipment = "padapp/criteria/equip"; //装备标准
        /**
         * Same text as WarningCriteria below.
         */
        String CriteriaAlarm = "padapp/criteria/warning";//警情标准
        String CriteriaCar = "padapp/criteria/car";
        String EquipmentClass = "padapp/classification-statistical";//装备分类统计
        String EquipmentXqList = "padapp/company/classification";
        String EquipmentSpList = "padapp/init-drop-down/{classCode}";
        String Warning = "notice-alarm/query-alarm";//警情列表

        /**
         * Uses one {id}; warningDetail further down differs only in the case of its first letter,
         * yet is a separate path with three placeholders.
         */
        String WarningDetail = "padapp/warning/{id}"; //警情详情
        String RescueScene = "common-api/rescue-scene"; //救援现场列表
        String CarDetail = "padapp/car/{id}";
        String CarAvailable = "padapp/car/available"; //可调车列表
        String CarEquipments = "common-api/stores/{code}/equipments";
        String Permission = "user/user-permission";
        //编辑车辆状态
        String ChangeCarState = "padapp/cars-state/{stateid}";

        String ExpertType = "common-api/expert/type"; //专家类型
        String Expert = "common-api/expert";

        String CarOnline = "common-api/not-arrived-rescue-car"; //车辆调度状态：准备出动、在途
        //救援车辆视频列表
        String CarVideoList = "common-api/rescue-vehicle-im";
        String CarStates = "padapp/form/car-state"; //车辆状态
        String dispatch = "padapp/dispatch"; //车辆调度
        String history = "padapp/dispatch-notice"; //历史
        String historyRoute = "assistant-decision/fireCar-historyGraphs";

        /**
         * Duplicates CriteriaAlarm; either name reaches the same path.
         */
        String WarningCriteria = "padapp/criteria/warning";//警情标准

        String CriteriaNotice = "padapp/criteria/notice";//通知标准

        /**
         * FireUnit substitutes {id} and FireUnitDetail {companyId} with a capital I, unlike the
         * {companyid} in Tj.
         */
        String FireUnit = "common-api/fire-units/{id}"; //消防单位
        String FireUnitWithScope = "padapp/fire-unit";
        String FireUnitDetail = "common-api/fire-unit-detail/{companyId}";

        String numplan = "common-api/pad-digital-preplan"; //数字化预案列表
        String keyunits = "common-api/pad-Key-Unit"; //重点单位列表

        /**
         * Three placeholders in order: {id}, {typeId}, {warningId}.
         */
        String warningDetail = "notice-alarm/query-alarmdetail/{id}/{typeId}/{warningId}";
        String CarArrive = "common-api/arrived-rescue-car";
        String searchquery = "search/appPageEquipment";
        /**
         * {code} is the only placeholder.
         */
        String searchquerydetail = "padapp/find-equip-detail/{code}";
        String firePointDetail = "padapp/details-Water";
        /**
         * Same text as Storage.update.
         */
        String update = "VersionInformation/version/{type}";
    }
}
