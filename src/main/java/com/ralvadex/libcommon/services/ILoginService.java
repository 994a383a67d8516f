package com.ralvadex.libcommon.services;

/**
 * The login module's service as its implementation names it; one with LoginService.
 */
public interface ILoginService extends LoginService {
}
