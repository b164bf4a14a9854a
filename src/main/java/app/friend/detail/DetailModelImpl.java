/*
 * Concrete detail model with no members of its own, used by DetailPresenterImpl.
 */
package app.friend.detail;

public class DetailModelImpl extends DetailModel {
}
