/*
 * Shows a type title with a value cell for picking one note. updateSelection sets the type and,
 * when the selection is usable, shows the preselected note. Tapping the value cell opens
 * PiDuanTypeChooseDialog, whose callback stores the chosen note's id and type id.
 * getPiDuanUploadData returns the current typeId and noteId.
 */
package com.velviria.bazi.bazipan.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.MySelect
import com.velviria.bazi.bazipan.bean.PiDuanNoteList
import com.velviria.bazi.bazipan.bean.PiDuanUploadBean
import com.velviria.bazi.bazipan.databinding.ViewPiduanChooseTypeLayoutBinding
import com.velviria.bazi.bazipan.ui.dialog.PiDuanTypeChooseDialog
import viewext.click

class PiDuanChooseView : LinearLayout {

    private val viewBinding: ViewPiduanChooseTypeLayoutBinding =
        ViewPiduanChooseTypeLayoutBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_piduan_choose_type_layout, this, true)
        )
    /**
     * These stay zero until updateSelection or a dialog choice sets them.
     */
    private var typeId = 0
    private var noteId = 0
    private var typeName = ""

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) :
            super(context, attributeSet, defStyleAttr)


    init {

        viewBinding.vPiDuanTypeValueTv.click { view ->

            val occupationDialog = context?.let {
                // typeId is read when the cell is tapped, so the dialog gets the latest type.
                PiDuanTypeChooseDialog(it, typeId) { type -> bindNote(type) }
            }
            occupationDialog?.showAt(view)

        }

    }

    private fun bindNote(note: PiDuanNoteList) {
        viewBinding.titleTv.text = typeName + "："

        viewBinding.vPiDuanTypeValueTv.text = note.name.trim()
        typeId = note.notes_type_id
        noteId = note.id
    }

    //设置数据
    fun updateSelection(typeId: Int, name: String, select: MySelect) {
        this.typeId = typeId
        this.typeName = name
        viewBinding.titleTv.text = name.trim()
        // A literal "null" name or a zero id counts as no selection; in that case noteId keeps its
        // earlier value and the title has no colon.
        if (null != select.notes_attributes_name && select.notes_attributes_name != "null"
            && select.notes_attributes_id != 0) {
            noteId = select.notes_attributes_id
            viewBinding.vPiDuanTypeValueTv.text = select.notes_attributes_name?.trim() ?: ""
            viewBinding.titleTv.text = "$name： "
        }

        invalidate()
    }


    fun getPiDuanUploadData(): PiDuanUploadBean = PiDuanUploadBean(typeId, noteId)

}
