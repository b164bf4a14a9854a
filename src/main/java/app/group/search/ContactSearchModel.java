/*
 * Model with no members of its own; everything comes from BaseModel.
 */
package app.group.search;

import lib.base.mvp.BaseModel;

public class ContactSearchModel extends BaseModel {
}
