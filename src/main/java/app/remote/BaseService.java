package app.remote;

/**
 * Has no methods, so a Retrofit proxy of it offers no calls.
 */
public interface BaseService {
}
