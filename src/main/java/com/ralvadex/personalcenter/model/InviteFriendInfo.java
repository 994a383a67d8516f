package com.ralvadex.personalcenter.model;

public class InviteFriendInfo {
}
