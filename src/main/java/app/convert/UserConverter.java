/*
 * Copies the current-user HTTP response into the CurrUser entity field for field without touching
 * the database; UserStore.saveResp stores the result with insertOrReplace.
 */
package app.convert;

import com.nortanex.httpclient.model.response.UserCurrResp;
import app.entity.CurrUser;

public class UserConverter {

    /**
     * 从请求bean中设置当前用户
     */
    public static CurrUser toUserItem(UserCurrResp userCurrResp) {
        // The nested ipInfo bean is not copied. Only ipid is kept, and IpInfoStore saves the
        // location row under that same id.
        CurrUser currUser = new CurrUser();
        currUser.setAvatar(userCurrResp.avatar);
        currUser.setAvatarbig(userCurrResp.avatarbig);
        currUser.setCreatetime(userCurrResp.createtime);
        currUser.setDomain(userCurrResp.domain);
        currUser.setFdvalidtype(userCurrResp.fdvalidtype);
        // The response id is widened to long because the entity key is long, and
        // UserStore.findById queries by this value.
        currUser.setId((long) userCurrResp.id);
        currUser.setInvFlag(userCurrResp.invFlag);
        currUser.setInvitecode(userCurrResp.invitecode);
        currUser.setIpid(userCurrResp.ipid);
        currUser.setLevel(userCurrResp.level);
        currUser.setLoginname(userCurrResp.loginname);
        currUser.setMg(userCurrResp.mg);
        // UserStore.isMsgRemindOn tests msgremindflag against 1.
        currUser.setMsgremindflag(userCurrResp.msgremindflag);
        currUser.setNick(userCurrResp.nick);
        currUser.setPhone(userCurrResp.phone);
        currUser.setReghref(userCurrResp.reghref);
        currUser.setRegistertype(userCurrResp.registertype);
        currUser.setRemark(userCurrResp.remark);
        currUser.setSearchflag(userCurrResp.searchflag);
        currUser.setSex(userCurrResp.sex);
        currUser.setSign(userCurrResp.sign);
        currUser.setStatus(userCurrResp.status);
        currUser.setThirdstatus(userCurrResp.thirdstatus);
        currUser.setUpdatetime(userCurrResp.updatetime);
        currUser.setXx(userCurrResp.xx);
        currUser.setRoles(userCurrResp.roles);
        return currUser;
    }

}
