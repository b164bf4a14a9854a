/*
 * Builds an IpInfo entity from the location bean of the current-user response, keyed by the
 * separately passed ipid widened to long. UserStore.saveResp passes the response's own ipid, which
 * ties the row to CurrUser.ipid.
 */
package app.convert;

import com.nortanex.httpclient.model.response.UserCurrResp;
import app.entity.IpInfo;

public class IpInfoConverter {

    /**
     * 从 IpInfoBean 中获取实体类
     */
    public static IpInfo toIpInfoItem(UserCurrResp.IpInfoBean ipInfoBean, int ipid) {
        IpInfo ipInfo = new IpInfo();
        ipInfo.setId((long) ipid);
        ipInfo.setArea(ipInfoBean.area);
        ipInfo.setCity(ipInfoBean.city);
        ipInfo.setCountry(ipInfoBean.country);
        ipInfo.setOperator(ipInfoBean.operator);
        ipInfo.setProvince(ipInfoBean.province);
        return ipInfo;
    }

}
