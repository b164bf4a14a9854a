/*
 * Fragment showing a friend's profile card and a button that opens a one-to-one chat with them.
 * The user id travels in the fragment arguments. The presenter is created once the activity exists
 * and clears the fields via setupViews. It reloads the profile on every onStart, and results come
 * back through showUserInfo.
 */
package app.friend.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.seltaro.vchat.feature.session.p2p.P2PSessionActivity;
import com.scyc.vchat.R;
import com.nortanex.httpclient.model.response.UserInfoResp;

import app.databinding.UserInfoBaseBinding;
import app.friend.info.mvp.FriendInfoPresenterImpl;
import app.friend.info.mvp.FriendInfoView;
import lib.base.fragment.BaseFragment;
import lib.base.image.ImageLoader;

public class FriendInfoFragment extends BaseFragment implements FriendInfoView {

    public UserInfoBaseBinding binding;
    public FriendInfoPresenterImpl presenter;

    public static BaseFragment newInstance(String uid) {
        FriendInfoFragment fragment = new FriendInfoFragment();
        Bundle args = new Bundle();
        // This key must match the one getUserId reads back.
        args.putString("userId", uid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.tio_friend_info_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is created here, and onStart runs after this, so it is set before
        // loadUserInfo is called.
        presenter = new FriendInfoPresenterImpl(this);
        presenter.init();
    }

    @Override
    public void setupViews() {
        // Blank the text fields until the profile arrives.
        binding.tvName.setText("");
        binding.tvAddress.setText("");
        binding.tvRemarkName.setText("");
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
            // A signature shows its icon, text and divider; without one they go INVISIBLE, which
            // keeps their layout space.
            binding.ivSign.setVisibility(View.VISIBLE);
            binding.tvSign.setVisibility(View.VISIBLE);
            binding.tvSign.setText(r.sign);
            binding.vDivider.setVisibility(View.VISIBLE);
        } else {
            binding.ivSign.setVisibility(View.INVISIBLE);
            binding.tvSign.setVisibility(View.INVISIBLE);
            binding.vDivider.setVisibility(View.INVISIBLE);
        }

        // With a remark name, the remark takes the main label and the nickname shows below it. For
        // example, remark Bob with nick bobby shows Bob, then bobby. Without a remark, the
        // nickname fills the main label and the second line is hidden.
        if (!TextUtils.isEmpty(r.remarkname)) {
            binding.tvRemarkName.setText(r.remarkname);
            binding.tvName.setVisibility(View.VISIBLE);
            binding.tvName.setText(r.nick);
        } else {
            binding.tvRemarkName.setText(r.nick);
            binding.tvName.setVisibility(View.INVISIBLE);
        }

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
