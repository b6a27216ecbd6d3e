/*
 * Adapts a serializable chat record to the ChatKit message and image content interfaces. It maps
 * description to the text, image_Url to the image and sender to a generated user. getId returns
 * null until setId has been called. getCreatedAt works out its date from sentAt on every call.
 */
package com.tornedex.dispatcher.models.reqres

import com.tornedex.dispatcher.utils.DateUtils
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.IUser
import com.stfalcon.chatkit.commons.models.MessageContentType
import java.io.Serializable
import java.util.Date
import java.util.UUID

class Messages : Serializable, IMessage, MessageContentType.Image, MessageContentType {
    var server_Id: Int?=null
    var dispatcherName: String?=null
    var radomId: String? = null
    var image_Url: String?=null
    var description: String?=null
    var dispatchUser_Id: String?=null
    var driverUser_Id: String?=null
    var sender: String = ""
    var readTime: String? = null
    var delivered: String? = null
    var sentAt: String? = null
    var localAttachmentUrl: String? = null
    var attachment: String? = null
    var attachmentType: String? = null

    fun setId() {
        radomId = getRandomId()
    }

    /**
     * Turns the lower 64 bits of a random UUID into a decimal string, so the id can start with a
     * minus sign.
     */
    fun getRandomId(): String {
        return UUID.randomUUID().leastSignificantBits.toString() + ""
    }

    override fun getId(): String? {
        return radomId
    }

    override fun getText(): String? {
        return description
    }


    override fun getUser(): IUser? {
        // A new UserChat is built on each call, so changes made to a returned user are not kept.
        val user = UserChat()
        user.avathar = "https://www.hhh.com"
        // Dispatcher messages get user id "1", everyone else "0"
        if (sender.equals("Dispatcher", true))
            user.setId("1")
        else
            user.id = "0"

        user.name = sender
        return user
    }

    /**
     * A null or empty sentAt falls back to the DateUtils.getCurrentDateTIME value, read at the
     * moment of the call.
     */
    override fun getCreatedAt(): Date? {
        val currentDate = DateUtils.getCurrentDateTIME()
        if (!sentAt.isNullOrEmpty())
            return DateUtils.getDateFormated(sentAt)
        else
            return DateUtils.getDateFormated(currentDate)
    }

    override fun getImageUrl(): String? {
        return image_Url
    }

}
