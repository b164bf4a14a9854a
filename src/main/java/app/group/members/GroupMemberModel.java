/*
 * Model with no members of its own; all behaviour comes from BaseModel.
 */
package app.group.members;

import lib.base.mvp.BaseModel;

public class GroupMemberModel extends BaseModel {
    
}
