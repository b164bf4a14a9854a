/*
 * Concrete invite model that adds nothing beyond its abstract base.
 */
package app.group.invite.mvp;

public class InviteModelImpl extends InviteModel {
}
