/*
 * Carries an image field's position, its image count and a VerifyItemDTO. equals and hashCode
 * compare the two ints directly and the DTO through its own equals and hashCode, treating two null
 * DTOs as equal.
 */
package com.tornefen.basic.crm.event;

import com.tornefen.basic.crm.dto.VerifyItemDTO;

public class OnImageFieldEvent {

    /**
     * 位置
     */
    private int position;

    /**
     * 图片数量
     */
    private int imageNum;

    /**
     * May stay null. equals, hashCode and toString all handle a null DTO.
     */
    private VerifyItemDTO verifyItemDTO;
    protected boolean canEqual(Object other) {
        return other instanceof OnImageFieldEvent;
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OnImageFieldEvent)) return false;
        OnImageFieldEvent other = (OnImageFieldEvent) o;
        if (!other.canEqual((Object)this)) return false;
        // Primitive ints are compared with != and need no null check. Both default to 0 when never
        // set.
        if (this.getPosition() != other.getPosition()) return false;
        if (this.getImageNum() != other.getImageNum()) return false;
        java.lang.Object this$verifyItemDTO = this.getVerifyItemDTO(), other$verifyItemDTO = other.getVerifyItemDTO();
        if (this$verifyItemDTO == null ? other$verifyItemDTO != null : !this$verifyItemDTO.equals(other$verifyItemDTO)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        // Example: position 2, imageNum 3 and a null DTO give ((1 * 59 + 2) * 59 + 3) * 59 + 43 =
        // 212561.
        result = result * PRIME + this.getPosition();
        result = result * PRIME + this.getImageNum();
        java.lang.Object $verifyItemDTO = this.getVerifyItemDTO();
        result = result * PRIME + ($verifyItemDTO == null ? 43 : $verifyItemDTO.hashCode());
        return result;
    }
    @java.lang.SuppressWarnings("all")
    public void setImageNum(int imageNum) {
        this.imageNum = imageNum;
    }
    @java.lang.SuppressWarnings("all")
    public void setPosition(int position) {
        this.position = position;
    }
    @java.lang.SuppressWarnings("all")
    public void setVerifyItemDTO(VerifyItemDTO verifyItemDTO) {
        this.verifyItemDTO = verifyItemDTO;
    }
    @java.lang.SuppressWarnings("all")
    public java.lang.String toString() {
        // Prints the DTO through its own toString, or the word null when it is unset.
        return "OnImageFieldEvent(position=" + this.getPosition() + ", imageNum=" + this.getImageNum() + ", verifyItemDTO=" + this.getVerifyItemDTO() + ")";
    }
    @java.lang.SuppressWarnings("all")
    public int getPosition() {
        return this.position;
    }
    @java.lang.SuppressWarnings("all")
    public int getImageNum() {
        return this.imageNum;
    }
    @java.lang.SuppressWarnings("all")
    public VerifyItemDTO getVerifyItemDTO() {
        return this.verifyItemDTO;
    }
}
