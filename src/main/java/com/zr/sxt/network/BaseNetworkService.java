/*
 * Declares the program's HTTP endpoints as a Retrofit interface; RetrofitFactory turns it into a
 * live client whose Gson converter writes each @Body object as JSON and parses each reply into the
 * declared type. Methods returning Call send nothing until execute or enqueue is called once on
 * them, while those returning Observable send their request on subscription and work only on an
 * instance built with RxJava2CallAdapterFactory. A few endpoints are declared twice, once per
 * return style, so callers can pick either against the same URL. Methods returning ResponseBody
 * skip Gson and hand back the raw reply for the caller to read and close.
 */
package com.zr.sxt.network;

import com.zr.sxt.BeenInfo.AgentClassificationResponse;
import com.zr.sxt.BeenInfo.AgentDetailResponse;
import com.zr.sxt.BeenInfo.AgentListInfo;
import com.zr.sxt.BeenInfo.AgentLoadInfo;
import com.zr.sxt.BeenInfo.AgentSubInfo;
import com.zr.sxt.BeenInfo.AllocationDetailInfo;
import com.zr.sxt.BeenInfo.AllocationRequest;
import com.zr.sxt.BeenInfo.AllocationResponse;
import com.zr.sxt.BeenInfo.AllotReponse;
import com.zr.sxt.BeenInfo.BillsDetailEquipmentListInfo;
import com.zr.sxt.BeenInfo.BillsResponse;
import com.zr.sxt.BeenInfo.BindRfidRequest;
import com.zr.sxt.BeenInfo.CarEquipmentInfo;
import com.zr.sxt.BeenInfo.CarListInfo;
import com.zr.sxt.BeenInfo.CarLoadListInfo;
import com.zr.sxt.BeenInfo.CarServicingRequest;
import com.zr.sxt.BeenInfo.CarcanshuListInfo;
import com.zr.sxt.BeenInfo.CarzhuangtaiListInfo;
import com.zr.sxt.BeenInfo.CreatScrapSuccessInfo;
import com.zr.sxt.BeenInfo.DiaobodanListInfo;
import com.zr.sxt.BeenInfo.ElectronicRecordInfo;
import com.zr.sxt.BeenInfo.EquipMaintenanceRequest;
import com.zr.sxt.BeenInfo.EquipMoveRequest;
import com.zr.sxt.BeenInfo.EquipMoveResponse;
import com.zr.sxt.BeenInfo.EquipmentInformationResponse;
import com.zr.sxt.BeenInfo.EquipmentRequest;
import com.zr.sxt.BeenInfo.EquipmentResponse;
import com.zr.sxt.BeenInfo.EquipmentServicingReponse;
import com.zr.sxt.BeenInfo.EquipmentServicingRequest;
import com.zr.sxt.BeenInfo.GetReasonLisInfo;
import com.zr.sxt.BeenInfo.GetRetireListinfo;
import com.zr.sxt.BeenInfo.GetTodayCountInfo;
import com.zr.sxt.BeenInfo.MainInfo;
import com.zr.sxt.BeenInfo.MaintenanceForHandsetRequest;
import com.zr.sxt.BeenInfo.MaintenanceForHandsetResponse;
import com.zr.sxt.BeenInfo.ManufacturersInfo;
import com.zr.sxt.BeenInfo.MessageBillsDetailInfo;
import com.zr.sxt.BeenInfo.MessageClassInfo;
import com.zr.sxt.BeenInfo.MessageMiantainInfo;
import com.zr.sxt.BeenInfo.MessageStockInfo;
import com.zr.sxt.BeenInfo.QrcodeRequest;
import com.zr.sxt.BeenInfo.StockTypeInfo;
import com.zr.sxt.BeenInfo.StoreHwList;
import com.zr.sxt.BeenInfo.StoresInfo;
import com.zr.sxt.BeenInfo.SubScrapInfo;
import com.zr.sxt.BeenInfo.SubmitBaseListInfo;
import com.zr.sxt.BeenInfo.SubmitListNumInfo;
import com.zr.sxt.BeenInfo.SubmitSuccessInfo;
import com.zr.sxt.BeenInfo.ValidateTokenInfo;
import com.zr.sxt.beans.ConfigResponse;
import com.zr.sxt.beans.EquipmentCountBean;
import com.zr.sxt.beans.LoginRequest;
import com.zr.sxt.beans.LoginResponse;
import com.zr.sxt.beans.PermissionResponse;
import com.zr.sxt.beans.UpdateModel;
import com.zr.sxt.beans.response.EquipmentRfidListResponse;
import com.zr.sxt.beans.response.MessageCountResponse;
import com.zr.sxt.beans.search.InfoDetailBody;
import com.zr.sxt.beans.search.InfoDetailEntity;
import com.zr.sxt.beans.search.SearchBodyEntity;
import com.zr.sxt.beans.search.WideSearchSecondModel;
import com.zr.sxt.beans.search.wideSearchEntity;
import com.zr.sxt.beans.submitInfo.GetLoginParameter;
import com.zr.sxt.beans.submitInfo.UpdatePatriarchParameter;
import com.zr.sxt.beans.submitInfo.UpdatePatriarchPasswordParameter;
import com.zr.sxt.beans.submitInfo.UpdateStudentImageParameter;
import com.zr.sxt.beans.submitInfo.UpdateTeacherInfoParameter;
import com.zr.sxt.beans.submitInfo.UpdateTeacherPasswordParameter;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BaseNetworkService {
    @GET("equipment-manage/query/ex-info/{stockDetailId}")
    Call<AgentDetailResponse> getAgentDetail(@Path("stockDetailId") String stockDetailId);

    /**
     * The three values fill the path segments in declaration order; an empty string leaves an
     * empty segment, e.g. "w1", "", "c2" gives ".../equip/w1//c2".
     */
    @GET("common-api/query/equip/{warehouseId}/{type}/{categoryId}")
    Call<AgentListInfo> getAgentList(@Path("warehouseId") String warehouseId,
                                     @Path("type") String type,
                                     @Path("categoryId") String categoryId
    );

    /**
     * Looks up by a single code path segment and has no query parameters.
     */
    @GET("store-basedata/query/classification/{code}")
    Call<AgentClassificationResponse> getAgentClassification(@Path("code") String code);

    /**
     * Gson writes the list as a JSON array; agentInReturn below posts to the same URL with the
     * same body type.
     */
    @POST("common-api/ex-in-out-stock")
    Call<SubmitSuccessInfo> agentPutAndOut(@Body List<AgentSubInfo> list);

    /**
     * Same request as agentPutAndOut but as an Observable, so it needs the Rx call adapter; an
     * instance from createStorageApi has none and cannot serve this method.
     */
    @POST("common-api/ex-in-out-stock")
    Observable<SubmitSuccessInfo> agentInReturn(@Body List<AgentSubInfo> list);


    //推车信息
    @POST("carmanager/load-all")
    Call<CarListInfo> getCarList1(@Query("page") int page,
                                  @Query("size") int size
    );

    //车状态
    @GET("/carmanager/car-status")
    Call<CarzhuangtaiListInfo> getcarzhuangtai(
    );

    //车性能参数
    @GET("carmanager/cars/query-performance-Definition/category-code")
    Call<CarcanshuListInfo> getcarcanshu(@Query("categoryCode") String categoryCode);

    @GET("carmanager/cars/query-performance-Definition/category-code")
    Observable<CarcanshuListInfo> obGetCarCanshu(@Query("categoryCode") String categoryCode);

    //车保修
    @POST("/carmanager/servicing")
    Call<EquipmentServicingReponse> getcarservicing(@Body CarServicingRequest equipmentServicingRequest);

    //车载装备信息
    @POST("carmanager/cars/{carId}/query-lora-labels")
    Call<CarEquipmentInfo> getCarEquipment(@Path("carId") String carId,
                                           @Query("page") int page,
                                           @Query("size") int size
    );

    /**
     * Shares its reply type with getcarservicing but posts an EquipmentServicingRequest to the
     * equipment-manage path instead of the carmanager one.
     */
    @POST("equipment-manage/servicing")
    Call<EquipmentServicingReponse> getequipmentservicing(@Body EquipmentServicingRequest equipmentServicingRequest);

    //统计
    @GET("statistic/get-today-work-count")
    Call<GetTodayCountInfo> getTodayCount();

    //维护结果的展示   手持机
    @POST("equipment-manage/equipment/maintiance")
    Call<MaintenanceForHandsetResponse> equipmentmaintenance(@Body MaintenanceForHandsetRequest maintenanceRequest);

    //消息
    @GET("common-api/query-message/all")
    Call<MessageClassInfo> getMessageMain();


    /**
     * Page and size go into the query string, e.g. page 0 and size 20 give
     * ".../retire?page=0&size=20"; as ints they are always sent and can never be left out.
     */
    @GET("common-api/query-message/retire")
    Call<MessageStockInfo> getMessageRetire(@Query("page") int page,
                                              @Query("size") int size
    );

    /**
     * Same paging rule as getMessageRetire, against the borrow path, with the same
     * MessageStockInfo reply type.
     */
    @GET("common-api/query-message/borrow")
    Call<MessageStockInfo> getMessageBorrow(@Query("page") int page,
                                                 @Query("size") int size
    );
    /**
     * Scrap messages, paged the same way and parsed into MessageStockInfo.
     */
    @GET("common-api/query-message/scrap")
    Call<MessageStockInfo> getMessageScrap(@Query("page") int page,
                                              @Query("size") int size
    );
    /**
     * Out-stock messages, paged the same way and parsed into MessageStockInfo.
     */
    @GET("common-api/query-message/out-stock")
    Call<MessageStockInfo> getMessageOutStock(@Query("page") int page,
                                           @Query("size") int size
    );
    /**
     * In-stock messages, paged the same way and parsed into MessageStockInfo.
     */
    @GET("common-api/query-message/in-stock")
    Call<MessageStockInfo> getMessageInStock(@Query("page") int page,
                                              @Query("size") int size
    );

    /**
     * Unlike the retire to in-stock lists above, maintain replies are parsed into
     * MessageMiantainInfo.
     */
    @GET("common-api/query-message/maintain")
    Call<MessageMiantainInfo> getMessageMaintain(@Query("page") int page,
                                               @Query("size") int size
    );

    /**
     * The stock-alarm list also uses MessageMiantainInfo, so it shares its parsing with
     * getMessageMaintain.
     */
    @GET("common-api/query-message/stock-alarm")
    Call<MessageMiantainInfo> getMessageAlarm(@Query("page") int page,
                                                 @Query("size") int size
    );

    /**
     * The path is "query/bill-detail", unlike the "query-bill-detail" used by
     * getBillDetailEquipmentList; the long id is written in decimal, e.g. 42 with "in" gives
     * ".../bill-detail/42?billType=in".
     */
    @GET("common-api/query/bill-detail/{billId}")
    Call<MessageBillsDetailInfo> getMessageBillsDetail(@Path("billId") long billId,
                                                       @Query("billType") String billType
    );

    //更新消息
    @POST("common-api/update-message/{name}")
    Call<ValidateTokenInfo> updateMessageState( @Path("name") String name, @Body List<Long> list);

    //调拨出库,接收扫码
    @GET("common-api/stock-types/{type}")
    Call<StockTypeInfo> getStockTypes( @Path("type") String type);


    /**
     * Takes no parameters; the bill types come back whole in one BillsResponse.
     */
    @GET("common-api/query-bill-type")
    Call<BillsResponse> getBillsListType( );


    /**
     * The storeId value fills the warehouses segment of the path.
     */
    @GET("common-api/warehouses/{storeId}/shelf-cells")
    Call<StoreHwList> getHwList(@Path("storeId") String storeId);


    /**
     * Takes no parameters and returns the full StoresInfo in one reply.
     */
    @GET("common-api/stores")
    Call<StoresInfo> getStores();
    @POST("common-api/query-equip/{warehouseId}/{shelfCellCode}")
    Call<EquipmentResponse> getEquipmentsByStockId(
            @Path("warehouseId") String warehouseId,
            @Path("shelfCellCode") String shelfCellCode
    );
    //扫单号的单子调拨出库
    @POST("common-api/query/qrcode")
    Call<EquipmentResponse> getEquipmentByQrcode(@Body QrcodeRequest qrcodeRequest);

    //入库单
    @GET("common-api/warehouses/{warehouseId}/type/{type}/bills")
    Call<DiaobodanListInfo> getBills(@Path("warehouseId") String warehouseId,
                                     @Path("type") int  type
    );
    //入库单
    @GET("common-api/query-bill-detail/{billId}")
    Call<BillsDetailEquipmentListInfo> getBillDetailEquipmentList(@Path("billId") long billId,
                                                                  @Query("billType") String billType,
                                                                  @Query("page") int page,
                                                                  @Query("size") int size
    );

    //查看日志
    @POST("carmanager/query/car-recode/{carId}")
    Call<ElectronicRecordInfo> getCarRecord (@Path("carId") String carId,
                                             @Query("page") int page,
                                             @Query("size") int size
    );

    //报废报损选择原因
    @GET("/retirement-management/query/scrap-reason/{scrapType}")
    Call<GetReasonLisInfo>  getReasonList(@Path("scrapType") String  scrapType
    );

    //创建报废/报损
    @POST("/retirement-management/create-Retirement-bill")
    Call<CreatScrapSuccessInfo> creatRetirement(@Body SubScrapInfo subScrapInfo);

    //退役报废主页面列表
    @POST("retirement-management/scrapbill/withdetail/{type}/{warehouseId}")
    Call<GetRetireListinfo> getRetireList(@Path("type") String  type,
                                          @Path("warehouseId") String  warehouseId,
                                          @Query("page") int page,
                                          @Query("size") int size
    );

  //出入库单据出库后点击提交按钮
    @POST("common-api/in-out-stock")
    Call<SubmitSuccessInfo> equipment(@Body SubmitListNumInfo list);

    //出入库单据入库后点击提交接口
    @POST("common-api/equipments-return")
    Call<SubmitSuccessInfo> equipmentReturn(@Body SubmitListNumInfo list);


    //调拨管理调拨单列表
    @POST("/allotment_order/mobile/query-allotment-order")
    Call<AllocationResponse> getAllocationList(@Body List<AllocationRequest> allocationRequestList
            ,@Query("page") int page,
                                               @Query("size") int size);

    // 获取调拨明细
    @GET("/allotment_order/allotment-order-detail/{id}")
    Call<AllocationDetailInfo> getAllocationDetail(
            @Path("id") String id,
            @Query("allotmentCategory") String allotmentCategory);

    //绑定rfid
    @POST("common-api/rfid-equipment")
    Call<SubmitSuccessInfo> bindRfid(@Body List<BindRfidRequest> data);

    //上传出库指令
    @Multipart
    @POST("/common-api/allocation-plan/out/{billId}")
    Call<AllotReponse> uploadBillAllocation(@Part MultipartBody.Part[] files, @Path("billId") String billId);


    //提交配车
    @POST("carmanager/loading-equipments")
    Call<SubmitSuccessInfo> carLoad(@Body SubmitBaseListInfo submitBaseListInfo);

    //配车
   @GET("carmanager/equipable-cars")
    Call<CarLoadListInfo> getCarLoadList();

    //灭火剂装填
    @POST("carmanager/car/{carId}/loading-extinguishant")
    Call<SubmitSuccessInfo> agentLoad(@Path("carId") String carId, @Body List<AgentLoadInfo> data);

    //灭火剂损耗
    @POST("carmanager/car/{carId}/loss-extinguishants")
    Call<SubmitSuccessInfo> agentLoss(@Path("carId") String carId, @Body List<AgentLoadInfo> data);

    //巡查入库
    @POST("/common-api/goods-location/new-transfer")
    Observable<EquipMoveResponse> moveEquipment(@Body List<EquipMoveRequest> equipMoveRequest);

    //装备维护
    @POST("common-api/maintain-equip")
    Call<EquipMoveResponse> maintain(@Body List<EquipMaintenanceRequest> equipMaintenanceRequest);

    //开机页，最新版本获取
    @GET("VersionInformation/version/{type}")
    Call<UpdateModel> getUpdate(@Path("type") String type);

    //获取设备数量信息
  @GET("support/equipment-count")
    Call<EquipmentCountBean> getEquipCount();

    /**
     * Returns an Observable, so only an instance with the Rx call adapter can load these configs.
     */
    @GET("location/hosts")
    Observable<ConfigResponse> getConfigs();

    /**
     * The ResponseBody reply is handed over unparsed; the caller must read it and close it to free
     * the connection.
     */
    @GET("school-service-v1/api/common/v1/findLoopPlay")
    Call<ResponseBody> findLoopPlay();

    /**
     * The dictionary code is URL-encoded into the last path segment, and the reply stays raw.
     */
    @GET("school-service-v1/api/common/v1/dataDictionary/{code}")
    Call<ResponseBody> dataDictionary(@Path("code")String code);
    /**
     * There is no slash before {campusId}, so the id is glued onto the segment, e.g. "7" gives
     * ".../getPatriarch7".
     */
    @GET("school-service-v1/api/common/v1/getPatriarch{campusId}")
    Call<ResponseBody> getPatriarch(@Path("campusId") String campusId);
    /**
     * The studentId fills the last path segment; the reply stays raw.
     */
    @GET("school-service-v1/api/student/v1/detailStudent/{studentId}")
    Call<ResponseBody> getDetailStudentResponse(@Path("studentId") String studentId);
    /**
     * Overloads login(LoginRequest) further down, which posts to a different path; Java picks the
     * method by argument type, so a bare null argument does not compile.
     */
    @POST("school-service-v1/api/user/v1/login")
    Call<ResponseBody> login(@Body GetLoginParameter getLoginParameter);
    @Multipart
    @POST("school-service-v1/api/user/v1/uploadFileObject")
    Call<ResponseBody> uploadFileObject(@Part MultipartBody.Part file);
    /**
     * Sent as PUT with the parameter object serialized to JSON.
     */
    @PUT("school-service-v1/api/student/v1/updateImage")
    Call<ResponseBody> updateImage(@Body UpdateStudentImageParameter parameter);
    /**
     * Sent as PUT; the password parameter object travels as a JSON body.
     */
    @PUT("school-service-v1/api/user/v1/updatePatriarchPassword")
    Call<ResponseBody> updatePatriarchPassword(@Body UpdatePatriarchPasswordParameter parameter);
    /**
     * Sent as PUT, the same way as updatePatriarchPassword, against the teacher path.
     */
    @PUT("school-service-v1/api/user/v1/updateTeacherPassword")
    Call<ResponseBody> updateTeacherPassword(@Body UpdateTeacherPasswordParameter parameter);
    /**
     * Uses POST, whereas updateTeacher just below uses PUT.
     */
    @POST("school-service-v1/api/user/v1/updatePatriarch")
    Call<ResponseBody> updatePatriarch(@Body UpdatePatriarchParameter parameter);
    /**
     * Sent as PUT with a JSON body; the reply stays raw.
     */
    @PUT("school-service-v1/api/user/v1/updateTeacher")
    Call<ResponseBody> updateTeacher(@Body UpdateTeacherInfoParameter parameter);
    /**
     * With encoded=true Retrofit does not escape the value, so the caller must percent-encode it;
     * otherwise "x&y" arrives as getForm=x plus a separate y parameter.
     */
    @GET("school-service-v1/api/student/v1/findCourse")
    Call<ResponseBody> findCourse(@Query(value = "getForm", encoded = true) String getForm);
    /**
     * Same unescaped getForm rule as findCourse.
     */
    @GET("school-service-v1/api/student/v1/findCookbook")
    Call<ResponseBody> findCookbook(@Query(value = "getForm", encoded = true) String getForm);
    /**
     * The studentId is URL-encoded into the path; the reply stays raw.
     */
    @GET("school-service-v1/api/usercorrelation/v1/getMonitoring/{studentId}")
    Call<ResponseBody> getMonitoring(@Path("studentId") String studentId);
    /**
     * Same unescaped getForm rule as findCourse.
     */
    @GET("school-service-v1/api/usercorrelation/v1/getRoute")
    Call<ResponseBody> getRoute(@Query(value = "getForm", encoded = true) String getForm);
    /**
     * Like getPatriarch, no slash comes before {campusId}, so the id is appended straight onto
     * "getTeacher".
     */
    @GET("school-service-v1/api/common/v1/getTeacher{campusId}")
    Call<ResponseBody> getTeacher(@Path("campusId") String campusId);








    //获取登录账号的允许权限功能列表
    @GET("user/user-permission")
    Observable<PermissionResponse> getPermission(@Query("id") String id);

    /**
     * Observable twin of login(LoginRequest) below, posting to the same system/login URL.
     */
    @POST("system/login")
    Observable<LoginResponse> obLogin(@Body LoginRequest info);

    /**
     * Call twin of obLogin; same URL, body and reply type.
     */
    @POST("system/login")
    Call<LoginResponse> login(@Body LoginRequest info);
    /**
     * A POST that carries no body and no parameters.
     */
    @POST("system/loginout")
    Call<MainInfo> logout();
    /**
     * search
     * **/
    @POST("captain-app/query/info-detail")
    Call<InfoDetailEntity> info_detail(@Body InfoDetailBody body);

    /**
     * Sends page and size as query parameters together with the JSON search body; wide_search
     * posts to the same URL with the body only.
     */
    @POST("widesearch/fuzzyQueryWideRange")
    Observable<wideSearchEntity> searchAll(@Query("page")int page,
                                           @Query("size")int size, @Body SearchBodyEntity body);

    /**
     * Three encoded path values then page and size; a null path value throws before sending.
     */
    @POST("/common-api/fuzzQueryStockDetailsList/{comCode}/{equipDetailCode}/{equipStatus}")
    Observable<WideSearchSecondModel> searchWideSecond(@Path("comCode")String comCode,
                                                       @Path("equipDetailCode")String equipDetailCode,
                                                       @Path("equipStatus")String equipStatus,
                                                       @Query("page")int page,
                                                       @Query("size")int size);

    /**
     * Same URL as searchAll but as a Call with no paging parameters.
     */
    @POST("widesearch/fuzzyQueryWideRange")
    Call<wideSearchEntity> wide_search(@Body SearchBodyEntity body);


    /**
     * Mirrors searchWideSecond with the same paging, against the car list path.
     */
    @POST("/common-api/fuzzQueryCarList/{comCode}/{equipCode}/{carStatus}")
    Observable<WideSearchSecondModel> searchWideCarSecond(@Path("comCode")String comCode,
                                                          @Path("equipCode")String equipCode,
                                                          @Path("carStatus")String carStatus,
                                                          @Query("page")int page,
                                                          @Query("size")int size);


    /**
     * Takes no parameters; the reply type is shared with updateMessageState.
     */
    @GET("common-api/validate-token")
    Call<ValidateTokenInfo>  validateToken();

    // 盘库接口
    @POST("common-api/inventory/save")
    Call<SubmitSuccessInfo> inventory(@Body SubmitListNumInfo list);


// 查询消息
    @GET("notice-alarm/count-all-massage")
    Call<MessageCountResponse> getUnreadMessageCount();

    /**
     * A POST with no body; the warehouse goes in the path, paging in the query.
     */
    @POST("equipment-manage/query/{warehouseId}/equipments-rfid")
    Call<EquipmentRfidListResponse> getEquipmentRfidList(@Path("warehouseId") String warehouseId,
                                                         @Query("page") int page,
                                                         @Query("size") int size);

    //主页面列表
    @POST("/statistic/equipments")
    Call<EquipmentInformationResponse> getEquipmentListAll(@Body EquipmentRequest requestData,
                                                           @Query("page") int page,
                                                           @Query("size") int size );



    //库房接收的出库单列表
    @POST("/common-api/query-ex-return-out-list/{billId}")
    Observable<AgentListInfo> getOutInvoiceEquipList(@Path("billId") int billId);

    //确认出库
    @POST("/allotment_order/query-ex-by-allotmentOrder/{id}/{warehouseId}")
    Observable<AgentListInfo> getAgentAllocationEquipList(
            @Path("id") String id,
            @Path("warehouseId") String warehouseId);

    //接收轻量型灭火的出库单
    @POST("/common-api/query-ex-return-in-list/{billId}/{warehouseId}")
    Observable<AgentListInfo> getInInvoiceEquipList(@Path("billId") int billId,
                                                    @Path("warehouseId") String warehouseId);

    //获取装备二维码信息
    @GET("equipment-manage/query/ex-basic-info/{equipmentDetailId}/{warehouseId}")
    Call<AgentDetailResponse> getAgentDetails(@Path("equipmentDetailId") String equipmentDetailId,
                                              @Path("warehouseId") String warehouseId);


    /**
     * Takes no parameters and returns the whole ManufacturersInfo in one reply.
     */
    @GET("manufacturermanager/manufacturers")
    Call<ManufacturersInfo> getManufacturerslist();
}
