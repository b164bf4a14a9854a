/*
 * Fragment showing a user's profile card with a button that opens a one-to-one chat. The user id
 * is read from the fragment arguments. The presenter is created once the activity exists and
 * clears the fields through setupViews. It reloads the profile on each onStart and fills the card
 * via showUserInfo.
 */
package app.myself.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.seltaro.vchat.feature.session.p2p.P2PSessionActivity;
import com.scyc.vchat.R;
import com.nortanex.httpclient.model.response.UserInfoResp;

import app.databinding.P2pUserInfoBaseBinding;
import app.myself.info.mvp.MyselfInfoPresenterImpl;
import app.myself.info.mvp.MyselfInfoView;
import lib.base.fragment.BaseFragment;
import lib.base.image.ImageLoader;
import lib.base.utils.StringUtils;

public class MyselfInfoFragment extends BaseFragment implements MyselfInfoView {

    public P2pUserInfoBaseBinding binding;
    public MyselfInfoPresenterImpl presenter;

    public static BaseFragment newInstance(String uid) {
        MyselfInfoFragment fragment = new MyselfInfoFragment();
        Bundle args = new Bundle();
        // This key must match the one getUserId reads back.
        args.putString("userId", uid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.tio_myself_info_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is created here, and onStart runs afterwards, so it exists before
        // loadUserInfo is called.
        presenter = new MyselfInfoPresenterImpl(this);
        presenter.init();
    }

    @Override
    public void setupViews() {
        // Blank the text fields until the profile arrives.
        binding.tvAddress.setText("");
        binding.tvName.setText("");
        binding.tvSign.setText("");
        binding.tvP2pTalk.setOnClickListener(v -> P2PSessionActivity.start(getActivity(), getUserId()));
    }

    @Override
    public String getUserId() {
        return getArguments().getString("userId");
    }

    @Override
    public void showUserInfo(UserInfoResp r) {
        binding.hivAvatar.loadAvatar(r.avatar);
        if (!TextUtils.isEmpty(r.sign)) {
            // A signature shows its icon, text and divider; without one they become INVISIBLE but
            // keep their space.
            binding.ivSign.setVisibility(View.VISIBLE);
            binding.tvSign.setVisibility(View.VISIBLE);
            binding.tvSign.setText(r.sign);
            binding.vDivider.setVisibility(View.VISIBLE);
        } else {
            binding.ivSign.setVisibility(View.INVISIBLE);
            binding.tvSign.setVisibility(View.INVISIBLE);
            binding.vDivider.setVisibility(View.INVISIBLE);
        }
        // Only the nickname is shown, passed through StringUtils.format; unlike the friend card,
        // there is no remark-name handling here.
        binding.tvName.setText(StringUtils.format(r.nick));
        ImageLoader.getInstance().load(binding.hivAvatar, r.avatar);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.loadUserInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detach when the view is destroyed, because the presenter's callbacks write into binding.
        presenter.detachView();
    }
}
